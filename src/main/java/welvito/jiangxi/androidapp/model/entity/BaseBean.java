/*
 * Empty serializable base type that entity classes can extend.
 */
package welvito.jiangxi.androidapp.model.entity;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
