/*
 * Holds a chart's integer value range and its list of labels.
 */
package welvito.jiangxi.androidapp.customview.kjchart;

import java.util.List;

public class ChartData {
    public int minValue;
    public int maxValue;
    public List<String> labels;
}
