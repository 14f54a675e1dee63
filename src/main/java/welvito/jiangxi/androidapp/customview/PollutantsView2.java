/*
 * Extends the pollutant strip by appending five more choices after the parent's seven. Each tap's
 * name and code is forwarded to a listener, which can be set at any time.
 */
package welvito.jiangxi.androidapp.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pollutant choices and the five weather values, codes 108 to 112; a tap tells the listener.
 */
public class PollutantsView2 extends PollutantsView {
    private static final String[][] WEATHER = {{"风速", "108"}, {"风向", "109"}, {"气压", "110"},
            {"气温", "111"}, {"湿度", "112"}};
    private PollutantSelectListener listener;

    public PollutantsView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the parent constructor has marked AQI, so the new labels start unmarked.
        addChoices(WEATHER);
    }

    public void setPollutantSelectListener(PollutantSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onChoice(String name, String code) {
        // With no listener set, a tap still marks its label but reports nothing.
        if (listener != null) {
            listener.onPollutantSelected(name, code);
        }
    }

    public interface PollutantSelectListener {
        void onPollutantSelected(String pollutantName, String pollutantCode);
    }
}
