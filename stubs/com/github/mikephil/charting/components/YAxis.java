/* Chart stand-in: a Y axis (its zero line is only switched off by the code). */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** The stand-in draws no zero line. */
    public void setDrawZeroLine(boolean enabled) {
    }
}
