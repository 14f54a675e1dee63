/*
 * Shows text in which pollutant formulas such as SO2 or PM2.5 have their trailing part drawn
 * smaller and lowered, and '/m3' appears with a superscript three. Text set through
 * setText(String) passes through preprocessText, then formatUnits, then span placement from the
 * pollutants table. Text already present at construction skips preprocessText.
 */
package welvito.jiangxi.androidapp.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.SubscriptSpan;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PollutantNameTextView extends AppCompatTextView {
    public PollutantNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPollutants();
    }

    public PollutantNameTextView(Context context) {
        super(context);
        initPollutants();
    }

    public PollutantNameTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPollutants();
    }

    /**
     * Each entry is [code, start, end]: the offsets are relative to a match of the code, end
     * exclusive, and mark the characters to shrink. For "PM2.5", 2..5 covers "2.5".
     */
    List<List<Object>> pollutants;

    private void initPollutants() {
        pollutants = new ArrayList<List<Object>>();
        pollutants.add(new ArrayList<Object>(Arrays.asList("SO2", 2, 3)));
        pollutants.add(new ArrayList<Object>(Arrays.asList("NO2", 2, 3)));
        pollutants.add(new ArrayList<Object>(Arrays.asList("O3", 1, 2)));
        pollutants.add(new ArrayList<Object>(Arrays.asList("PM10", 2, 4)));
        pollutants.add(new ArrayList<Object>(Arrays.asList("PM2.5", 2, 5)));
        // Text set by the superclass constructor, e.g. from layout attributes, arrives before this
        // table exists, so it is highlighted here. A SpannableString selects the CharSequence
        // overload, which bypasses preprocessText.
        if (this.getText() != null) {
            this.setText(highlightPollutants(this.getText().toString()));
        }
    }

    @Override
    public boolean isFocused() {
        // Reporting focus unconditionally makes TextView behaviour that checks focus, such as
        // marquee scrolling, act as if the view were focused.
        return true;
    }

    public void setText(String text) {
        super.setText(highlightPollutants(preprocessText(text)));
    }

    /**
     * 预处理文本，默认原样返回
     */
    public String preprocessText(String str) {
        return str;
    }

    public SpannableString highlightPollutants(String content) {
        SpannableString msp = new SpannableString(formatUnits(content));
        HashMap<String, List<Integer>> pollutantIndexLst = new HashMap<String, List<Integer>>();
        for (List<Object> pollutantInfo : pollutants) {
            pollutantIndexLst.put(pollutantInfo.get(0).toString(), findPollutantIndexes(content, pollutantInfo.get(0).toString()));
        }
        // Subscript size in dp is a fifth of the text size, with a floor of 10 when the text is
        // larger than 10. For example, 42px gives round(8.4)=8, raised to 10; 60px gives 12; and
        // 8px gives 7.
        int smallTextSize = Math.round(this.getTextSize() / 5);
        if (smallTextSize < 10 && this.getTextSize() > 10) {
            smallTextSize = 10;
        } else if (smallTextSize < 10 && this.getTextSize() <= 10) {
            smallTextSize = (int) (this.getTextSize() > 1 ? this.getTextSize() - 1 : this.getTextSize());
        }
        for (List<Object> pollutantInfo : pollutants) {
            List<Integer> indexLst = pollutantIndexLst.get(pollutantInfo.get(0).toString());
            if (indexLst == null) {
                continue;
            }
            for (int i : indexLst) {
                // Indices come from the unformatted content but are applied to the formatted text.
                // They line up because '/m3' and '/m³' are both three characters. A "PM2.5" at
                // index 10 gets spans over 12..15.
                msp.setSpan(new AbsoluteSizeSpan(smallTextSize, true), TextStyler.toInt(pollutantInfo.get(1)) + i, TextStyler.toInt(pollutantInfo.get(2)) + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new SubscriptSpan(), TextStyler.toInt(pollutantInfo.get(1)) + i, TextStyler.toInt(pollutantInfo.get(2)) + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return msp;
    }

    protected List<Integer> findPollutantIndexes(String content, String pollutantCode) {
        List<Integer> result = new ArrayList<>();
        int i = 0;
        while (i < content.length() && i != -1) {
            i = content.indexOf(pollutantCode, i);
            if (i != -1) {
                // The search resumes one past each match start, so overlapping matches are found
                // too. Empty content yields an empty list.
                result.add(i++);
            }
        }
        return result;
    }

    protected String formatUnits(String content) {
        String result = content;
        if (content.contains("/m3")) {
            result = content.replace("/m3", "/m³");
        }
        return result;
    }
}
