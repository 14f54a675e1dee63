/*
 * One row of a ranked list, with every value kept as a string and returned unchanged. ColorUtils
 * has checks for two of these fields: isCityOrStationCode for DataType and isZongHeZhiShu for
 * PollutantCode.
 */
package welvito.jiangxi.androidapp.model.entity;

public class ListBean extends BaseBean {
    private String SortID;
    private String CityName;
    private String StationName;
    private String DataType;
    private String PollutantCode;
    private String PrimaryPollutant;
    private String Level;

    public String getSortID() {
        return SortID;
    }

    public String getCityName() {
        return CityName;
    }

    public String getStationName() {
        return StationName;
    }

    public String getDataType() {
        return DataType;
    }

    public String getPollutantCode() {
        return PollutantCode;
    }

    public String getPrimaryPollutant() {
        return PrimaryPollutant;
    }

    public String getLevel() {
        return Level;
    }
}
