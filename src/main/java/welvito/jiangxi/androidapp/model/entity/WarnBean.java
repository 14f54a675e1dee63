/*
 * One warning entry made of four strings. ColorUtils.getPutTime reformats a TimePoint in its
 * expected form and passes any other form through unchanged.
 */
package welvito.jiangxi.androidapp.model.entity;

public class WarnBean extends BaseBean {
    private String StationName;
    private String CityName;
    private String ExecptionInfo;
    private String TimePoint;

    public String getStationName() {
        return StationName;
    }

    public String getCityName() {
        return CityName;
    }

    public String getExecptionInfo() {
        return ExecptionInfo;
    }

    public String getTimePoint() {
        return TimePoint;
    }
}
