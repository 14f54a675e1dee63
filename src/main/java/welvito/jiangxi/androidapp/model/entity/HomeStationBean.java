/*
 * One station's latest readings plus a nested bean, all strings returned exactly as stored. With
 * private fields, no setters and no constructor, the values arrive only through reflection, such
 * as Gson's binding of field name to key name, case included. The capitalised names, DW and its
 * members among them, therefore belong to the data format, and renaming one silently leaves its
 * value null.
 */
package welvito.jiangxi.androidapp.model.entity;

/**
 * One station's latest hour; DW holds its weather.
 */
public class HomeStationBean extends BaseBean {
    /**
     * UniqueCode and StationCode are separate values. ApiService's two chart requests take a
     * uniqueCode, while its control request takes a stationCode.
     */
    private String UniqueCode;
    private String StationCode;
    private String CityName;
    private String PositionName;
    private String AQI;
    private String Quality;
    private String PrimaryPollutant;
    private String PM2_5;
    private String PM10;
    private String SO2;
    private String NO2;
    private String O3;
    private String CO;
    private DWBean DW;

    public String getUniqueCode() {
        return UniqueCode;
    }

    public String getStationCode() {
        return StationCode;
    }

    public String getCityName() {
        return CityName;
    }

    public String getPositionName() {
        return PositionName;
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

    public DWBean getDW() {
        return DW;
    }

    public static class DWBean extends BaseBean {
        private String WS;
        private String WD;
        private String Temp;
        private String Humi;
        private String Pres;

        public String getWS() {
            return WS;
        }

        public String getWD() {
            return WD;
        }

        public String getTemp() {
            return Temp;
        }

        public String getHumi() {
            return Humi;
        }

        public String getPres() {
            return Pres;
        }
    }
}
