package welvito.jiangxi.androidapp.utils;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class ColorUtilsTest {

    @Test
    public void aqiLevelsChangeJustPastEachUpperLimit() {
        String[][] edges = {{"0", "优"}, {"50", "优"}, {"51", "良"}, {"100", "良"}, {"101", "轻度污染"},
                {"150", "轻度污染"}, {"151", "中度污染"}, {"200", "中度污染"}, {"201", "重度污染"},
                {"300", "重度污染"}, {"301", "严重污染"}, {"500", "严重污染"}};
        Set<Integer> colors = new HashSet<>();
        for (String[] edge : edges) {
            assertEquals(edge[0], edge[1], ColorUtils.getQualityWithAQI(edge[0]));
            colors.add(ColorUtils.getColorWithAQI(edge[0]));
        }
        assertEquals(6, colors.size());
        assertEquals(ColorUtils.levelColor("1"), ColorUtils.getColorWithAQI("50"));
        assertEquals(ColorUtils.levelColor("6"), ColorUtils.getColorWithAQI("301"));
    }

    @Test
    public void emptyOrUnreadableValuesGetTheNeutralResult() {
        for (String value : new String[]{null, "", "—"}) {
            assertEquals("--", ColorUtils.getQualityWithAQI(value));
            assertEquals(ColorUtils.levelColor("0"), ColorUtils.getColorWithAQI(value));
            assertEquals("--", ColorUtils.PM2_5DataChange(value));
        }
        assertEquals("--", ColorUtils.getQualityWithAQI("-1"));
        assertEquals(ColorUtils.levelColor("0"), ColorUtils.levelColor("7"));
        assertEquals(ColorUtils.levelColor("0"), ColorUtils.levelColor(null));
        assertEquals("36", ColorUtils.PM10DataChange("35.5"));
    }

    @Test
    public void controlCodesGetTheirOwnReadablePairs() {
        Set<Integer> backgrounds = new HashSet<>();
        for (String code : new String[]{"1", "2", "3", "x"}) {
            backgrounds.add(ColorUtils.getBackgroundColor(code));
            assertNotEquals(ColorUtils.getBackgroundColor(code), ColorUtils.getTextColor(code));
        }
        assertEquals(4, backgrounds.size());
    }

    @Test
    public void timesAndNamesAreReformatted() {
        assertEquals("13:00", ColorUtils.convertDateFormat("2026-12-15 13:00:00", "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        assertEquals("soon", ColorUtils.getPutTime("HH:mm", "soon"));
        assertEquals("PM2.5,O3", ColorUtils.pollutantChiness2Eglish("细颗粒物,臭氧"));
        assertEquals("", ColorUtils.pollutantChiness2Eglish(null));
    }
}
