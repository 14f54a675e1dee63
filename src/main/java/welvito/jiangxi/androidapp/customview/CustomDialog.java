/*
 * Wraps an Android Dialog styled with R.style.dialog and sets the given layout as its content. The
 * window is full width, as tall as its content, and uses fullscreen window flags; callers show it
 * and reach its child views through findView.
 */
package welvito.jiangxi.androidapp.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import welvito.jiangxi.androidapp.R;

public class CustomDialog {
    private Dialog dialog;

    /**
     * 构造函数
     */
    public CustomDialog(Context context, int layout) {
        dialog = new Dialog(context, R.style.dialog);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setAttributes(wl);
        // The second argument is the mask, so this sets FLAG_FULLSCREEN and clears
        // FLAG_FORCE_NOT_FULLSCREEN in the same call.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        );
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        dialog.setContentView(layout);
        dialog.setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);
    }

    /**
     * 显示Dialog
     */
    public void show() {
        dialog.show();
    }

    /**
     * 通过ID找到控件
     */
    public View findView(int id) {
        return dialog.findViewById(id);
    }
}
