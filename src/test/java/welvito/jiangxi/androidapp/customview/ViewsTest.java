/*
 * Exercises the small custom views on an UpdataAPP activity at xhdpi, where one dp is two pixels.
 * Resource checks use Robolectric shadows to read which drawable a view was created from. The two
 * NATIVE graphics tests draw into a bitmap and sample pixels, so their coordinates depend on the
 * chosen sizes and density.
 */
package welvito.jiangxi.androidapp.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.SubscriptSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.kjchart.ChartView;
import welvito.jiangxi.androidapp.ui.UpdataAPP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ViewsTest {
    private final Activity activity = Robolectric.buildActivity(UpdataAPP.class).setup().get();

    private static int dot(MyUIPagerControlView dots, int index) {
        // Reads back the drawable resource the dot's background was loaded from, which tells
        // selected dots from unselected ones.
        return shadowOf(dots.getChildAt(index).getBackground()).getCreatedFromResId();
    }

    @Test
    public void pageDotsFollowTheSelectedIndex() {
        MyUIPagerControlView dots = new MyUIPagerControlView(activity);
        // setCount builds one dot per page and marks index 0 as selected.
        dots.setCount(3);
        assertEquals(3, dots.getChildCount());
        assertEquals(R.drawable.uicontrol_select_circle, dot(dots, 0));
        dots.setSelectedIndex(2);
        assertEquals(R.drawable.uicontrol_unselect_circle, dot(dots, 0));
        assertEquals(R.drawable.uicontrol_select_circle, dot(dots, 2));
        // Shrinking the count rebuilds the dots, so the selection returns to index 0 even though 2
        // had been chosen.
        dots.setCount(2);
        assertEquals(2, dots.getChildCount());
        assertEquals(R.drawable.uicontrol_select_circle, dot(dots, 0));
    }

    @Test
    public void dialogShowsItsLayout() {
        CustomDialog dialog = new CustomDialog(activity, R.layout.popup_slide_from_bottom);
        dialog.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // findView looks up views inside the dialog's own layout.
        assertEquals("优", ((TextView) dialog.findView(R.id.you_text)).getText().toString());
    }

    @Test
    public void pollutantNamesGetSubscriptsAndCubicMetres() {
        PollutantNameTextView view = new PollutantNameTextView(activity);
        view.setText("PM2.5 35μg/m3");
        Spanned text = (Spanned) view.getText();
        // The trailing 3 of m3 becomes a superscript ³ character. The 2.5 of PM2.5 stays as plain
        // characters but gets a SubscriptSpan.
        assertEquals("PM2.5 35μg/m³", text.toString());
        SubscriptSpan[] spans = text.getSpans(0, text.length(), SubscriptSpan.class);
        assertEquals(1, spans.length);
        // The span runs from index 2 up to 5, exclusive, which covers exactly "2.5" in "PM2.5".
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(5, text.getSpanEnd(spans[0]));
        // At xhdpi the density is 2, so 10 dp gives 20 px.
        assertEquals(20, new DpConverter(activity).dpToPx(10));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundRectIsFilledInsideItsStroke() {
        RoundRectDrawable drawable = new RoundRectDrawable(10, true, Color.BLUE);
        drawable.setStrokeColor(Color.RED);
        drawable.setStrokeWidth(4);
        drawable.setBounds(0, 0, 60, 40);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        // The centre of the 60 by 40 rectangle lies inside the stroke, so it shows the fill
        // colour.
        assertEquals(Color.BLUE, bitmap.getPixel(30, 20));
        // Row 2 lies within the 4 px stroke along the top edge, away from the rounded corners.
        assertEquals(Color.RED, bitmap.getPixel(30, 2));
        // With a 10 px corner radius, the very corner pixel stays unpainted.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
    }

    /** Rows of column x that hold exactly the colour: {first, last}, or {-1, -1}. */
    private static int[] rows(Bitmap bitmap, int x, int color) {
        // The array stays {-1, -1} when no pixel matches, which the chart test checks through
        // below[0].
        int[] rows = {-1, -1};
        for (int y = 0; y < bitmap.getHeight(); y++) {
            if (bitmap.getPixel(x, y) == color) {
                // rows[0] keeps only the first matching row, while rows[1] moves down to each
                // later match.
                rows[0] = rows[0] < 0 ? y : rows[0];
                rows[1] = y;
            }
        }
        return rows;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBarBelowZeroHangsFromTheZeroLineAboveTheHourLabels() {
        // The test expects the -4.0 bar drawn in blue at x 150 and the 7.5 bar in red at x 306.
        ChartView chart = new ChartView(activity, null);
        chart.barColors = Arrays.asList(Color.BLUE, Color.RED);
        chart.setData(Arrays.asList("-4.0", "7.5"), Arrays.asList("00:00", "01:00"));
        chart.layout(0, 0, 400, 300);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // At xhdpi the plot spans x 72 to 384 and the hour labels lie in the bottom 40 pixels.
        int[] below = rows(bitmap, 150, Color.BLUE);
        int[] above = rows(bitmap, 306, Color.RED);
        assertNotEquals(-1, below[0]);
        // The negative bar must end above the 40-pixel label strip at the bottom.
        assertTrue(below[1] < 300 - 40);
        // The positive bar's last row and the negative bar's first row must meet at the zero line,
        // within one pixel.
        assertEquals(above[1] + 1, below[0], 1);
    }
}
