/*
 * Holds one chart answer as Gson reads it: the latest hour's readings as strings, plus a list of
 * chart points. Gson binds each field to the JSON key with exactly the same spelling and case, so
 * renaming a field leaves it null. With no setters, the values are filled only by reflection.
 */
package welvito.jiangxi.androidapp.model;

import java.util.List;

import welvito.jiangxi.androidapp.model.entity.BaseBean;
import welvito.jiangxi.androidapp.model.entity.HomeStationChartBean;

/**
 * A station's latest hour and the series of its last hours for one pollutant or weather value.
 */
public class HomeDataChart24Model extends BaseBean {
    private String CityName;
    private String PositionName;
    private String AQI;
    private String PrimaryPollutant;
    private String PM2_5;
    private String PM10;
    private String SO2;
    private String NO2;
    private String O3;
    private String CO;
    /**
     * Null when the answer has no such key, so check it before iterating.
     */
    private List<HomeStationChartBean> ChartDatas;

    public String getCityName() {
        return CityName;
    }

    public String getPositionName() {
        return PositionName;
    }

    public String getAQI() {
        return AQI;
    }

    public String getPrimaryPollutant() {
        return PrimaryPollutant;
    }

    public String getPM2_5() {
        return PM2_5;
    }

    public String getPM10() {
        return PM10;
    }

    public String getSO2() {
        return SO2;
    }

    public String getNO2() {
        return NO2;
    }

    public String getO3() {
        return O3;
    }

    public String getCO() {
        return CO;
    }

    public List<HomeStationChartBean> getChartDatas() {
        return ChartDatas;
    }
}
