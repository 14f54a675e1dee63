/*
 * Tags a chart input as either an AQI value or a quality, each carrying an int code.
 */
package welvito.jiangxi.androidapp.customview.kjchart;

/**
 * 用于判断参数为AQI值还是质量
 */
public enum  AQIToolInComeEnum {
    AQI(0),Quality(1);

    private int value;

    private AQIToolInComeEnum(int value){
        this.value=value;
    }

    public int Value(){
        return value;
    }
}
