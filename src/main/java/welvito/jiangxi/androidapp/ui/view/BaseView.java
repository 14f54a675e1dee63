package welvito.jiangxi.androidapp.ui.view;

/**
 *
 * About:MVP各种View
 */

public interface BaseView {

    /**
     * Every MVP view in this package extends this, so implementations must provide all three.
     */
    void showLoading();	//显示进度对话框

    void hideLoading();	//隐藏进度对话框

    void showError(String msg);	//显示错误信息
}
