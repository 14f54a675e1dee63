/*
 * Builds equal-width text segments from one attribute string and keeps exactly one selected. The
 * selected segment is filled with the accent colour and has white text; the others show only their
 * outline. selectedIndex is the state shared by the click handlers and select. A tap on a
 * different segment runs select and then tells the listener the new index; a tap on the current
 * segment does nothing.
 */
package welvito.jiangxi.androidapp.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import welvito.jiangxi.androidapp.R;

/**
 * A row of segments, texts from the layout's app:texts split at '|'; the first is selected at
 * the start and a tap on another selects it and tells the listener.
 */
public class SegmentControl extends LinearLayout {
    private static final int COLOR = 0xFF5EB9F2;
    private OnSegmentControlClickListener listener;
    private int selectedIndex;

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The attributes are read once and the array is recycled before building, since only the
        // one string is needed.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentControl);
        String texts = a.getString(R.styleable.SegmentControl_texts);
        a.recycle();
        DpConverter dpConverter = new DpConverter(context);
        // A missing texts attribute gives no segments, and the later select(0) then touches
        // nothing. The pipe is escaped because split takes a regex; "Day|Week|Month" gives three
        // segments, indexes 0 to 2.
        String[] segments = texts == null ? new String[0] : texts.split("\\|");
        for (int i = 0; i < segments.length; i++) {
            TextView segment = new TextView(context);
            segment.setText(segments[i]);
            segment.setGravity(Gravity.CENTER);
            int radius = dpConverter.dpToPx(4);
            RoundRectDrawable background = new RoundRectDrawable(0, true, 0);
            // Only the outer corners get the radius. Index 0 gets it in the first and third
            // arguments, the last index in the second and fourth, and a single segment is both, so
            // it gets all four.
            background.setCornerRadii(i == 0 ? radius : 0, i == segments.length - 1 ? radius : 0,
                    i == 0 ? radius : 0, i == segments.length - 1 ? radius : 0);
            background.setStrokeColor(COLOR);
            background.setStrokeWidth(dpConverter.dpToPx(1));
            segment.setBackground(background);
            // Copied to a final local so the anonymous listener knows the index of its own
            // segment.
            final int index = i;
            segment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index != selectedIndex) {
                        select(index);
                        if (listener != null) {
                            listener.onSegmentControlClick(index);
                        }
                    }
                }
            });
            // Width 0 with weight 1 shares the row's width evenly among the segments.
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Called directly rather than through a tap, so the first segment becomes selected without
        // notifying any listener.
        select(0);
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            ((RoundRectDrawable) segment.getBackground()).setFillColor(i == index ? COLOR : 0);
            segment.setTextColor(i == index ? Color.WHITE : COLOR);
            segment.setSelected(i == index);
            segment.invalidate();
        }
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }
}
