/*
 * Tags a chart as line, bar or percentage bar, each carrying an int code returned by Value().
 */
package welvito.jiangxi.androidapp.customview.kjchart;

/**
 * 用于分辨是柱状图还是折线图
 */
public enum ChartEnum {
    LineChart(0),BarChart(1),PercentageBaChart(2);
    private int value;

    private ChartEnum(int value){
        this.value=value;
    }

    public int Value(){
        return value;
    }
}
