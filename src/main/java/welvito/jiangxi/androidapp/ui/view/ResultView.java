/*
 * Adds callbacks reporting an operation's success or failure result.
 */
package welvito.jiangxi.androidapp.ui.view;

/**
 *
 * About:显示操作结果
 */

public interface ResultView extends BaseView {

    void showResult(Object result);

    void showFailure(Object result);

}
