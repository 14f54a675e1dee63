package welvito.jiangxi.androidapp.utils;

/**
 * Tags of the compare screen's date pickers.
 */
public enum ListType {
    CompareMonthTime(0), CompareStartTime(1), CompareEndTime(2);

    private final int index;

    ListType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
