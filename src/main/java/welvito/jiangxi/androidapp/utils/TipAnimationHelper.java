/*
 * Builds the tip animation from the R.anim.tip resource using the application context, then fixes
 * its length and pacing.
 */
package welvito.jiangxi.androidapp.utils;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.ui.MyApplication;

/**
 * 提示动画helper
 */
public class TipAnimationHelper {
    public static Animation createTipAnimation(){
        //设置动画效果
        Animation operatingAnim = AnimationUtils.loadAnimation(MyApplication.getMyApplicationContext(),R.anim.tip);
        // Sets one second of even-paced playback, replacing any duration and interpolator the
        // resource declares.
        operatingAnim.setDuration(1000);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        return operatingAnim;
    }
}
