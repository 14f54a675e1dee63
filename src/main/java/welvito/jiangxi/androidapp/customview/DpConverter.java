/*
 * Converts dp values to pixels using the display metrics of the given context's resources.
 */
package welvito.jiangxi.androidapp.customview;

import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * 单位转换
 */
public class DpConverter {
    private WindowManager windowManager;
    private Context context;

    public DpConverter(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 将dp转换为px
     */
    public int dpToPx(float dp) {
        // The cast truncates: at density 1.5, 3 dp gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

}
