/*
 * One city's row of the compare answer. Gson binds each field to the JSON key with the identical
 * spelling and case. Every value stays a string, so numbers and empty values reach callers
 * unconverted.
 */
package welvito.jiangxi.androidapp.model.entity;

public class CompareBean2 extends BaseBean {
    private String CityName;
    private String PM2_5;
    private String PM10;
    private String O3_8h;
    private String PrePM2_5;
    private String PrePM10;
    private String PreO3_8h;
    private String GoodDay;

    public String getCityName() {
        return CityName;
    }

    public String getPM2_5() {
        return PM2_5;
    }

    public String getPM10() {
        return PM10;
    }

    public String getO3_8h() {
        return O3_8h;
    }

    public String getPrePM2_5() {
        return PrePM2_5;
    }

    public String getPrePM10() {
        return PrePM10;
    }

    public String getPreO3_8h() {
        return PreO3_8h;
    }

    public String getGoodDay() {
        return GoodDay;
    }
}
