/* Chart stand-in: the X axis (F = position). */
package com.github.mikephil.charting.components;

public class XAxis extends com.github.mikephil.charting.components.AxisBase {
    public XAxisPosition F = XAxisPosition.TOP;

    public enum XAxisPosition { TOP, BOTTOM }
}
