/*
 * Holds a point colour, a line colour and a list of strings, with no behaviour.
 */
package welvito.jiangxi.androidapp.customview.kjchart;

import java.util.List;

public class Plot {
    public int mPointColor;
    public int mLineColor;
    public List<String> mLines;
}
