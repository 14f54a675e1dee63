/*
 * Draws a bar chart directly onto the canvas from string values and labels. Callers set the public
 * style fields and call setData, then call drawChart to redraw, because setData alone does not
 * trigger a redraw. Each onDraw reads the fields and lists afresh: it finds the value range, maps
 * values to pixels against a zero line, draws the scale and axes, and then draws a bar, optional
 * value text and a thinned-out x label for each value.
 */
package welvito.jiangxi.androidapp.customview.kjchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import welvito.jiangxi.androidapp.customview.DpConverter;

/**
 * A bar chart: one bar per value in its colour, the value over it when asked, x labels under the
 * plot, and a scale of horizontal lines from minScale up to the largest value. Where a value is
 * below zero the scale starts at the lowest value, and such a bar hangs from the zero line with its
 * value under it.
 */
public class ChartView extends View {
    /**
     * Number of equal steps from the bottom of the plot to its top; line i is labelled min + (max
     * - min) * i / 4.
     */
    private static final int SCALE_LINES = 4;

    public List<Integer> barColors = new ArrayList<>();
    public boolean showGridLines;
    public boolean showBarTopText;
    public boolean showHorizontalLineScale;
    public boolean showMaxScale = true;
    public int labelColor;
    public int horizontalLineColor;
    public int gridLineColor;
    public int barTextColor;
    public int yAxisColor;
    public int xAxisColor;
    public int minScale;

    private List<String> yValues = new ArrayList<>();
    private List<String> xLabels = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DpConverter dpConverter;

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dpConverter = new DpConverter(context);
        paint.setTextSize(dpConverter.dpToPx(10));
    }

    public void setData(List<String> yValues, List<String> xLabels) {
        // Copies the lists, so later changes to the caller's lists do not reach the chart.
        this.yValues = new ArrayList<>(yValues);
        this.xLabels = new ArrayList<>(xLabels);
    }

    public void drawChart() {
        invalidate();
    }

    /**
     * A value that is not a number draws no bar.
     */
    private static float valueOf(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = dpConverter.dpToPx(36);
        float top = dpConverter.dpToPx(16);
        float right = getWidth() - dpConverter.dpToPx(8);
        float bottom = getHeight() - dpConverter.dpToPx(20);
        // max starts at 1 or minScale and min at 0, so max - min is at least 1 and the divisions
        // below never divide by zero. For example, values 40 and -20 with minScale 0 give max 40
        // and min -20.
        float max = Math.max(1, minScale);
        float min = 0;
        for (String value : yValues) {
            max = Math.max(max, valueOf(value));
            min = Math.min(min, valueOf(value));
        }
        if (min < 0) {
            // Leaves room under the plot for the text printed below negative bars.
            bottom -= paint.getTextSize() + 4;
        }
        float height = bottom - top;
        // Pixel y of the value 0. With min -20, max 80 and a height of 200 px it is bottom - 40;
        // with min 0 it is bottom itself.
        float zero = bottom + height * min / (max - min);
        paint.setStrokeWidth(1);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = min < 0 ? 0 : 1; i <= SCALE_LINES; i++) {
            if (i == SCALE_LINES && !showMaxScale) {
                break;
            }
            float y = bottom - height * i / SCALE_LINES;
            paint.setColor(horizontalLineColor);
            canvas.drawLine(left, y, right, y, paint);
            if (showHorizontalLineScale) {
                paint.setColor(labelColor);
                canvas.drawText(String.valueOf(Math.round(min + (max - min) * i / SCALE_LINES)), left - 4, y, paint);
            }
        }
        paint.setColor(yAxisColor);
        canvas.drawLine(left, top, left, bottom, paint);
        paint.setColor(xAxisColor);
        canvas.drawLine(left, zero, right, zero, paint);
        if (yValues.isEmpty()) {
            return;
        }
        float slot = (right - left) / yValues.size();
        // Draws only every labelStep-th label so each has room for text as wide as "00:00". With
        // that text 30 px wide and a 10 px slot, ceil(34 / 10) = 4, so every fourth label is
        // drawn.
        int labelStep = (int) Math.ceil((paint.measureText("00:00") + 4) / slot);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < yValues.size(); i++) {
            float center = left + slot * (i + 0.5f);
            if (showGridLines) {
                paint.setColor(gridLineColor);
                // setAlpha comes after setColor because setColor also sets the alpha; the next
                // setColor restores full opacity.
                paint.setAlpha(60);
                canvas.drawLine(center, top, center, bottom, paint);
            }
            float value = valueOf(yValues.get(i));
            // Bar end measured from the zero line: value 40 with min 0, max 80 and a height of 200
            // px ends 100 px above zero.
            float barEnd = zero - height * value / (max - min);
            paint.setColor(i < barColors.size() ? barColors.get(i) : labelColor);
            // Ordering the two ends with min and max lets one call draw both upward and downward
            // bars, each 70% of the slot wide.
            canvas.drawRect(center - slot * 0.35f, Math.min(barEnd, zero), center + slot * 0.35f, Math.max(barEnd, zero), paint);
            if (showBarTopText) {
                paint.setColor(barTextColor);
                // Prints the raw string, so a non-numeric value still shows its text at the zero
                // line above an empty bar.
                canvas.drawText(yValues.get(i), center, value < 0 ? barEnd + paint.getTextSize() : barEnd - 4, paint);
            }
            if (i < xLabels.size() && i % labelStep == 0) {
                paint.setColor(labelColor);
                canvas.drawText(xLabels.get(i), center, getHeight() - dpConverter.dpToPx(6), paint);
            }
        }
    }
}
