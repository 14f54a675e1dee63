/*
 * One city's latest readings, kept as private strings with getters and no setters. The values can
 * therefore only be filled by reflection, such as the Gson converter that ApiClient uses, which
 * binds each field to the key of identical spelling and case. Nothing is parsed here; for example,
 * ColorUtils.getQualityWithAQI turns an empty or non-numeric AQI string into "--".
 */
package welvito.jiangxi.androidapp.model.entity;

public class HomeAllCitiesBean extends BaseBean {
    private String CityName;
    private String TimePoint;
    private String AQI;
    private String Quality;
    private String PrimaryPollutant;
    private String Unheathful;
    private String PM2_5;
    private String PM10;
    private String SO2;
    private String NO2;
    private String O3;
    private String CO;

    public String getCityName() {
        return CityName;
    }

    public String getTimePoint() {
        return TimePoint;
    }

    public String getAQI() {
        return AQI;
    }

    public String getQuality() {
        return Quality;
    }

    public String getPrimaryPollutant() {
        return PrimaryPollutant;
    }

    public String getUnheathful() {
        return Unheathful;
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
}
