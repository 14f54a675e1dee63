/*
 * The control answer for one station and level, read by Gson with each field bound to the JSON key
 * of the same name and case. Each pollutant value has a colour code beside it, and Desc has
 * DescColor. ColorUtils.getBackgroundColor and getTextColor turn "1", "2" or "3" into a card
 * colour and a matching text colour; any other code, null included, gets the defaults.
 */
package welvito.jiangxi.androidapp.model.entity;

public class PollutantControlBean extends BaseBean {
    private String PM25;
    private String PM10;
    private String SO2;
    private String NO2;
    private String O3;
    private String CO;
    private String PM25Color;
    private String PM10Color;
    private String SO2Color;
    private String NO2Color;
    private String O3Color;
    private String COColor;
    private String Desc;
    private String DescColor;

    public String getPM25() {
        return PM25;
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

    public String getPM25Color() {
        return PM25Color;
    }

    public String getPM10Color() {
        return PM10Color;
    }

    public String getSO2Color() {
        return SO2Color;
    }

    public String getNO2Color() {
        return NO2Color;
    }

    public String getO3Color() {
        return O3Color;
    }

    public String getCOColor() {
        return COColor;
    }

    public String getDesc() {
        return Desc;
    }

    public String getDescColor() {
        return DescColor;
    }
}
