/* Chart stand-in: MPAndroidChart's AxisBase (fields as the code names them). */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.components.ComponentBase;

public abstract class AxisBase extends ComponentBase {
    /** value formatter */
    public com.github.mikephil.charting.formatter.IAxisValueFormatter g;
    /** label count */
    public int p = 6;
    /** granularity, and whether it is on */
    public float q = 1f;
    public boolean r;
    /** force the label count */
    public boolean s;
    /** draw grid lines */
    public boolean t = true;
    /** custom minimum set (z), axis maximum (A), minimum (B), range (C) */
    public boolean z;
    public float A;
    public float B;
    public float C;
}
