/*
 * Adds a single callback for displaying one untyped data item.
 */
package welvito.jiangxi.androidapp.ui.view;

/**
 *
 * About:显示一些数据
 */

public interface ItemView extends BaseView {

    void showItem(Object data);

}
