/* Chart stand-in: a Y axis (F = a drawing flag the code switches off). */
package com.github.mikephil.charting.components;

public class YAxis extends com.github.mikephil.charting.components.AxisBase {
    public boolean F;
}
