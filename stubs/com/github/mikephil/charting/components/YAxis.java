/* Chart stand-in: a Y axis (F = a drawing flag the code switches off). */
package com.github.mikephil.charting.components;

public class YAxis extends d.e.a.a.c.a_2 {
    public boolean F;
}
