package welvito.jiangxi.androidapp.customview;

/**
 * Reads the numbers kept in PollutantNameTextView's style table.
 */
public class TextStyler {

    public static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return Integer.parseInt(String.valueOf(value));
    }
}
