package welvito.jiangxi.androidapp.ui;

import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import welvito.jiangxi.androidapp.TestSupport;
import welvito.jiangxi.androidapp.model.HomeDataChart24Model;
import welvito.jiangxi.androidapp.utils.ColorUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeStationChartActivity2Test extends StationScreenBase {
    /** nc001's hourly AQI over the stand-in's last 24 hours. */
    private static final int[] AQI = {17, 9, 6, 20, 11, 30, 26, 29, 52, 58, 66, 59, 64, 79, 84, 79, 75, 74, 71,
            58, 68, 49, 51, 47};

    @Test
    public void showsTheStationAndItsLast24HoursOfAqi() throws Exception {
        start("2");
        assertEquals("京东镇政府", activity.binding.titleText.getText().toString());
        assertEquals("京东镇政府", activity.binding.cityName.getText().toString());
        assertEquals("优 47", activity.binding.aqi.getText().toString());
        assertEquals("3.3℃", activity.binding.tempTv.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.dwLayout.getVisibility());
        List<Integer> expected = new ArrayList<>();
        for (int aqi : AQI) {
            expected.add(ColorUtils.getColorWithAQI(String.valueOf(aqi)));
        }
        assertEquals(expected, activity.binding.chart.barColors);
    }

    @Test
    public void aPollutantLoadsItsSeriesAndAWeatherValueItsUnit() throws Exception {
        start("2");
        activity.binding.pollutantsView.getChildAt(1).performClick();
        waitForChart();
        assertEquals("过去24小时PM2.5变化趋势", activity.binding.chartTab.getText().toString());
        assertEquals("", activity.binding.danweiTv.getText().toString());
        assertEquals(24, activity.binding.chart.barColors.size());

        activity.binding.pollutantsView.getChildAt(7).performClick();
        waitForChart();
        assertEquals("过去24小时风速变化趋势", activity.binding.chartTab.getText().toString());
        assertEquals("单位：m/s", activity.binding.danweiTv.getText().toString());
        for (int color : activity.binding.chart.barColors) {
            assertEquals(ColorUtils.levelColors[0], color);
        }
        assertEquals(24, activity.binding.chart.barColors.size());

        activity.binding.pollutantsView.getChildAt(1).performClick();
        waitForChart();
        assertEquals("", activity.binding.danweiTv.getText().toString());
    }

    @Test
    public void cityTypeHidesTheWeatherRowAndRefreshAndBackWork() throws Exception {
        start("1");
        assertEquals(View.GONE, activity.binding.dwLayout.getVisibility());
        activity.binding.refreshRela.performClick();
        assertNotNull(activity.binding.refreshImage.getAnimation());
        waitForChart();
        TestSupport.enableClicks();
        activity.binding.titleBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNullOrEmptyChartListDrawsNoBars() throws Exception {
        start("2");
        activity.showItem(new Gson().fromJson("{\"ChartDatas\":[]}", HomeDataChart24Model.class));
        assertTrue(activity.binding.chart.barColors.isEmpty());
        activity.showItem(new Gson().fromJson("{}", HomeDataChart24Model.class));
        assertTrue(activity.binding.chart.barColors.isEmpty());
    }
}
