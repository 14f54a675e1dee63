/*
 * Draws one dot per slide in a horizontal row and gives the current slide's dot a different
 * drawable. setCount grows or shrinks the row and then moves the selection to the first dot.
 * setSelectedIndex swaps the drawables of the old and new dots.
 */
package welvito.jiangxi.androidapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import welvito.jiangxi.androidapp.R;

/**
 *用于显示当前幻灯片播放到第几张了
 */

public class MyUIPagerControlView extends LinearLayout {
    /**
     * Mirrors this layout's children in order: dot i here is child i. Removal from the end relies
     * on no other children being added.
     */
    private List<View> pageViews = new ArrayList<View>();
    private int count;
    private int selectedIndex;

    public MyUIPagerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.selectedIndex = 0;
    }

    public MyUIPagerControlView(Context context) {
        super(context);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.selectedIndex = 0;
    }

    public int getCount() {
        return this.count;
    }


    public void setCount(int value) {
        this.count = value;
        updatePageViews(value);
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }


    /**
     * The index is stored without a range check. A value outside 0..count-1 highlights no dot, but
     * it is still remembered.
     */
    public void setSelectedIndex(int value) {
        refreshSelection(this.selectedIndex, value);
        this.selectedIndex = value;
    }


    private void updatePageViews(int value) {
        // 如果已有的view比需要的多，将多的删除
        if (pageViews.size() == value) {
            // Same count: nothing is rebuilt and the selection is kept. Any other count resets the
            // selection to dot 0.
            return;
        }
        if (pageViews.size() > value) {
            while (pageViews.size() != value) {
                this.removeViewAt(pageViews.size() - 1);
                pageViews.remove(pageViews.size() - 1);
            }
        } else if (pageViews.size() < value) {
            // 如果不够再补充添加
            while (pageViews.size() != value) {
                View view = new View(getContext());
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.uicontrol_unselect_circle));
                this.addView(view);
                LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) view.getLayoutParams();
                // Sizes and margins are raw pixels, not dp. addView created these params, so
                // editing them in place takes effect.
                para.height = 20;
                para.width = 20;
                para.leftMargin = 10;
                para.rightMargin = 10;
                pageViews.add(view);
            }
        }
        // Example: with 5 dots and index 3 selected, setCount(2) removes dots 3 and 4.
        // refreshSelection then skips the old, out-of-range index and highlights dot 0.
        setSelectedIndex(0);
    }

    private void refreshSelection(int preValue, int currValue) {
        // 未选中先
        if ((preValue > -1) && (preValue < pageViews.size())) {
            pageViews.get(preValue).setBackgroundDrawable(getResources().getDrawable(R.drawable.uicontrol_unselect_circle));
        }
        // 选中
        if ((currValue > -1) && (currValue < pageViews.size())) {
            pageViews.get(currValue).setBackgroundDrawable(getResources().getDrawable(R.drawable.uicontrol_select_circle));
        }
    }
}
