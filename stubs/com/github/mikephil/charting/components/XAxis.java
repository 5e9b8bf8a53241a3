/* Chart stand-in: the X axis (F = position). */
package com.github.mikephil.charting.components;

public class XAxis extends d.e.a.a.c.a_2 {
    public XAxisPosition F = XAxisPosition.TOP;

    public enum XAxisPosition { TOP, BOTTOM }
}
