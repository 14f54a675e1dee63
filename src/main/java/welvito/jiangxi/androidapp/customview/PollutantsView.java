/*
 * Builds a horizontal strip of tappable labels from name and code pairs, starting with the seven
 * fixed ones, and keeps one of them marked. The first label is marked at construction, and after
 * that whichever label was last tapped. A tap marks its label and then passes the label's name and
 * code to onChoice, which does nothing here and is overridden by subclasses that react.
 */
package welvito.jiangxi.androidapp.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of choices, AQI (code 99) and the six pollutants; a tap marks the choice.
 */
public class PollutantsView extends LinearLayout {
    /**
     * Each pair is the shown name followed by the code that onChoice reports.
     */
    private static final String[][] POLLUTANTS = {{"AQI", "99"}, {"PM2.5", "100"}, {"PM10", "101"},
            {"SO2", "102"}, {"NO2", "103"}, {"O3", "104"}, {"CO", "105"}};
    private static final int UNSELECTED_TEXT_COLOR = 0xFFB0BEC5;

    public PollutantsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addChoices(POLLUTANTS);
        // Runs after addChoices has filled the strip, so child 0 exists and AQI starts marked.
        mark(getChildAt(0));
    }

    protected void addChoices(String[][] choices) {
        int padding = new DpConverter(getContext()).dpToPx(8);
        for (final String[] choice : choices) {
            PollutantNameTextView view = new PollutantNameTextView(getContext());
            view.setText(choice[0]);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, padding);
            view.setTextColor(UNSELECTED_TEXT_COLOR);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mark(v);
                    // Marking happens first, so the strip already shows the new choice when
                    // onChoice runs.
                    onChoice(choice[0], choice[1]);
                }
            });
            addView(view);
        }
    }

    /**
     * Called with the name and code of the tapped choice.
     */
    protected void onChoice(String name, String code) {
    }

    /**
     * Walks every child, not only the old and new choice, so labels a subclass appended are reset
     * too. Every child is cast to TextView, so anything added to this view must be one.
     */
    private void mark(View chosen) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            view.setSelected(view == chosen);
            view.setBackgroundColor(view == chosen ? 0xFF5EB9F2 : Color.TRANSPARENT);
            view.setTextColor(view == chosen ? Color.WHITE : UNSELECTED_TEXT_COLOR);
        }
    }
}
