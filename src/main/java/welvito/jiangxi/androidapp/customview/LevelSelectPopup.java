/*
 * A popup anchored at the bottom that offers five air-quality levels. A tap on one of them hands
 * its Chinese level string to the listener and then closes the popup. The popup slides in and out
 * vertically over 500 ms.
 */
package welvito.jiangxi.androidapp.customview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import welvito.jiangxi.androidapp.R;

public class LevelSelectPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Called without a null check whenever an option is tapped, so it must be non-null.
     */
    LevelSelectPopup.OnLevelSelectedListener listener;

    /**
     * 构造函数
     */
    public LevelSelectPopup(Context context, LevelSelectPopup.OnLevelSelectedListener selectedListener) {
        super(context);
        listener = selectedListener;
        // The layout must contain the five ids that bindClickListeners looks up.
        setContentView(R.layout.popup_slide_from_bottom);
        setPopupGravity(Gravity.BOTTOM);
        bindClickListeners();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().fromY(1f).toY(0f).duration(500)).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().fromY(0f).toY(1f).duration(500)).toDismiss();
    }

    /**
     * 给选择器挂钩事件监听器
     */
    private void bindClickListeners() {
        findViewById(R.id.you_text).setOnClickListener(this);
        findViewById(R.id.liang_text).setOnClickListener(this);
        findViewById(R.id.qd_text).setOnClickListener(this);
        findViewById(R.id.mid_text).setOnClickListener(this);
        findViewById(R.id.severe_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each option id maps to a fixed string, which the listener receives exactly as written;
        // DensityPopup sends it to the server as the level.
        switch (v.getId()) {
            case R.id.you_text:
                listener.onLevelSelected("优");
                break;
            case R.id.liang_text:
                listener.onLevelSelected("良");
                break;
            case R.id.qd_text:
                listener.onLevelSelected("轻度");
                break;
            case R.id.mid_text:
                listener.onLevelSelected("中度");
                break;
            case R.id.severe_text:
                listener.onLevelSelected("重度");
                break;
        }
        // Only the five option views have this listener, so every click reports a level before the
        // popup closes.
        dismiss();
    }

    /**
     * 监听Level选择的监听器
     */
    public interface OnLevelSelectedListener {
        void onLevelSelected(String level);
    }

}
