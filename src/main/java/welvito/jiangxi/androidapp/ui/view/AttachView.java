/*
 * Callbacks reporting attach and detach outcomes, each passed as an untyped Object.
 */
package welvito.jiangxi.androidapp.ui.view;

/**
 *
 * About: 添加
 */

public interface AttachView extends BaseView {

    void attachData(Object result);

    void detachData(Object result);

}
