package welvito.jiangxi.androidapp.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Colours, words and formats of air-quality values, by China's AQI levels: 0-50 优, 51-100 良,
 * 101-150 轻度污染, 151-200 中度污染, 201-300 重度污染, above 300 严重污染. An empty or
 * non-numeric value gets the neutral colour and "--".
 */
public class ColorUtils {
    /**
     * Level 1 to 6 at index 0 to 5.
     */
    public static final int[] levelColors = {0xFF00E400, 0xFFFFFF00, 0xFFFF7E00, 0xFFFF0000,
            0xFF99004C, 0xFF7E0023};
    private static final String[] QUALITIES = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    private static final int[] LEVEL_TOPS = {50, 100, 150, 200, 300};
    private static final int NEUTRAL_COLOR = 0xFF9E9E9E;
    private static final String EMPTY_VALUE = "--";
    private static final String TIME_POINT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String[][] POLLUTANT_NAMES = {{"细颗粒物", "PM2.5"}, {"可吸入颗粒物", "PM10"},
            {"二氧化硫", "SO2"}, {"二氧化氮", "NO2"}, {"臭氧", "O3"}, {"一氧化碳", "CO"}};

    /**
     * 1 to 6, or 0 for an empty, negative or non-numeric AQI.
     */
    private static int aqiLevel(String aqi) {
        double value;
        try {
            value = Double.parseDouble(aqi);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
        if (value < 0) {
            return 0;
        }
        int level = 1;
        while (level <= LEVEL_TOPS.length && value > LEVEL_TOPS[level - 1]) {
            level++;
        }
        return level;
    }

    public static String getQualityWithAQI(String aqi) {
        int level = aqiLevel(aqi);
        return level == 0 ? EMPTY_VALUE : QUALITIES[level - 1];
    }

    public static int getColorWithAQI(String aqi) {
        return levelColor(String.valueOf(aqiLevel(aqi)));
    }

    public static Drawable getBgFromAQI(String aqi) {
        return new ColorDrawable(getColorWithAQI(aqi));
    }

    /**
     * The colour of a level "1" to "6"; anything else is neutral.
     */
    public static int levelColor(String level) {
        try {
            return levelColors[Integer.parseInt(level) - 1];
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return NEUTRAL_COLOR;
        }
    }

    public static Drawable getDrawableBgFromLevel(String level) {
        return new ColorDrawable(levelColor(level));
    }

    public static Drawable transparentDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /**
     * A reading rounded to a whole number, or "--" when there is none.
     */
    public static String PM2_5DataChange(String value) {
        try {
            return String.valueOf(Math.round(Double.parseDouble(value)));
        } catch (NumberFormatException | NullPointerException e) {
            return EMPTY_VALUE;
        }
    }

    public static String PM10DataChange(String value) {
        return PM2_5DataChange(value);
    }

    /**
     * A control colour code's card background: "1" over the target, "2" near it, "3" under it.
     */
    public static int getBackgroundColor(String colorCode) {
        if ("1".equals(colorCode)) {
            return 0xFFE53935;
        } else if ("2".equals(colorCode)) {
            return 0xFFFDD835;
        } else if ("3".equals(colorCode)) {
            return 0xFF43A047;
        }
        return 0xFFEEEEEE;
    }

    /**
     * The text colour that reads on getBackgroundColor of the same code.
     */
    public static int getTextColor(String colorCode) {
        return "1".equals(colorCode) || "3".equals(colorCode) ? Color.WHITE : 0xFF212121;
    }

    /**
     * A time point "yyyy-MM-dd HH:mm:ss" in the given pattern; an unreadable one is returned as it is.
     */
    public static String getPutTime(String pattern, String timePoint) {
        return convertDateFormat(timePoint, TIME_POINT_FORMAT, pattern);
    }

    public static String convertDateFormat(String date, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern).format(new SimpleDateFormat(fromPattern).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * Chinese pollutant names replaced by their formulas; null gives "".
     */
    public static String pollutantChiness2Eglish(String pollutant) {
        if (pollutant == null) {
            return "";
        }
        for (String[] name : POLLUTANT_NAMES) {
            pollutant = pollutant.replace(name[0], name[1]);
        }
        return pollutant;
    }

    /**
     * List rows of data type "1" are cities, which show no station name.
     */
    public static boolean isCityOrStationCode(String dataType) {
        return "1".equals(dataType);
    }

    /**
     * Pollutant code "0" is the comprehensive index, which has no level colour.
     */
    public static boolean isZongHeZhiShu(String pollutantCode) {
        return "0".equals(pollutantCode);
    }
}
