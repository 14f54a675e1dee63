/*
 * One chart point as Gson reads it from a chart answer: an x label, a y value and a level, all
 * strings.
 */
package welvito.jiangxi.androidapp.model.entity;

public class HomeStationChartBean extends BaseBean {
    private String LabelXValue;
    private String YValue;
    private String Level;

    public String getLabelXValue() {
        return LabelXValue;
    }

    public String getYValue() {
        return YValue;
    }

    public String getLevel() {
        return Level;
    }
}
