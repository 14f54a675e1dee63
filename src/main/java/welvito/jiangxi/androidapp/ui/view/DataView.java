/*
 * Callbacks to first show data and then update it, both untyped.
 */
package welvito.jiangxi.androidapp.ui.view;

/**
 *
 * About:显示列表数据
 */

public interface DataView extends BaseView {

    void showData(Object data);

    void updateData(Object data);
}
