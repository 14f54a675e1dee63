/*
 * Tests DensityPopup, which compares a station's latest values against a chosen level, on the
 * screen that the inherited start() prepares. Popups are found as the application shadow's latest
 * PopupWindow. Answers arrive asynchronously, so tests wait for the target row to appear or its
 * text to change. The private bindData is called through reflection to check each DescColor case
 * without a request.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.TestSupport;
import welvito.jiangxi.androidapp.customview.DensityPopup;
import welvito.jiangxi.androidapp.model.entity.PollutantControlBean;
import welvito.jiangxi.androidapp.utils.ColorUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DensityPopupTest extends StationScreenBase {

    private static View latestPopup() {
        // Every new popup, including the level chooser opened from inside the first, becomes the
        // latest window. Call this right after the click that shows the popup you want.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    private static String text(View popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    @Test
    public void controlShowsTheStationsValuesAgainstTheChosenLevel() throws Exception {
        start("2");
        activity.findViewById(R.id.home_control).performClick();
        final View popup = latestPopup();
        // The target row stays hidden until the control data is bound, so its visibility marks the
        // end of loading.
        TestSupport.waitUntil(() -> popup.findViewById(R.id.control_target_ll).getVisibility() == View.VISIBLE);
        assertEquals("京东镇政府", text(popup, R.id.station_Name));
        // nc001's latest hour against 优: PM2.5 33 of 35 is near, PM10 60 of 50 is over
        assertEquals("33μg/m3", text(popup, R.id.PM2_5_value_tv));
        assertEquals("0.8mg/m3", text(popup, R.id.CO_value_tv));
        // The near PM2.5 card takes the colour for code "2", and the exceeded PM10 card the colour
        // for code "1".
        assertEquals(ColorUtils.getBackgroundColor("2"),
                ((CardView) popup.findViewById(R.id.PM2_5_cb)).getCardBackgroundColor().getDefaultColor());
        assertEquals(ColorUtils.getBackgroundColor("1"),
                ((CardView) popup.findViewById(R.id.PM10_cb)).getCardBackgroundColor().getDefaultColor());
        // PM10's 60 against the limit of 50 gives the 10 μg/m3 it must drop. The exceeded target
        // shows the serious tips icon.
        assertEquals("PM10需下降10μg/m3", text(popup, R.id.control_target_tv));
        assertEquals(R.mipmap.icon_serious_tips, shadowOf(
                ((android.widget.ImageView) popup.findViewById(R.id.control_target_iv)).getDrawable()).getCreatedFromResId());

        // The level label opens a second popup. Choosing its 轻度 entry relabels the first popup and
        // triggers a new request.
        popup.findViewById(R.id.pastDateType_PV).performClick();
        latestPopup().findViewById(R.id.qd_text).performClick();
        assertEquals("需控制:轻度", text(popup, R.id.pastDateType_PV));
        // Waiting on the target text lets the new answer be bound before the colours are checked.
        // PM10 then takes the code "3" colour.
        TestSupport.waitUntil(() -> text(popup, R.id.control_target_tv).equals("已达到轻度"));
        assertEquals(ColorUtils.getBackgroundColor("3"),
                ((CardView) popup.findViewById(R.id.PM10_cb)).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void dismissCancelsPendingRequests() throws Exception {
        start("2");
        // The popup is built directly from a station code and name, not through the screen's
        // button.
        DensityPopup popup = new DensityPopup(activity, "1001A", "京东镇政府");
        popup.showPopupWindow();
        // Dismissing right after showing must cancel the outstanding request. The sleep gives any
        // answer time to arrive before the looper runs its callbacks.
        popup.dismiss();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, popup.findViewById(R.id.control_target_ll).getVisibility());
        // Nothing was bound: the target row is still hidden and the PM10 value is still empty.
        assertEquals("", ((TextView) popup.findViewById(R.id.PM10_value_tv)).getText().toString());
    }

    @Test
    public void descColorPicksTheIconOrHidesTheRow() throws Exception {
        start("2");
        DensityPopup popup = new DensityPopup(activity, "1001A", "京东镇政府");
        // bindData is private, so reflection calls it directly with beans built from JSON.
        Method bind = DensityPopup.class.getDeclaredMethod("bindData", PollutantControlBean.class);
        bind.setAccessible(true);
        int[] icons = {R.mipmap.icon_serious_tips, R.mipmap.icon_yellow_tips, R.mipmap.icon_green_tips};
        View row = popup.findViewById(R.id.control_target_ll);
        for (int code = 1; code <= 3; code++) {
            // DescColor 1, 2 and 3 pick the serious, yellow and green tips icons, in that order,
            // and show the row.
            bind.invoke(popup, new Gson().fromJson("{\"DescColor\":\"" + code + "\"}", PollutantControlBean.class));
            assertEquals(View.VISIBLE, row.getVisibility());
            assertEquals(icons[code - 1], shadowOf(((android.widget.ImageView)
                    popup.findViewById(R.id.control_target_iv)).getDrawable()).getCreatedFromResId());
        }
        // A DescColor of 0 hides the row.
        bind.invoke(popup, new Gson().fromJson("{\"DescColor\":\"0\"}", PollutantControlBean.class));
        assertEquals(View.GONE, row.getVisibility());
    }
}
