/* Chart stand-in: one (x, y) point of a data set. */
package com.github.mikephil.charting.data;

public class Entry extends d.e.a.a.d.g_2 {
    public Entry(float x, float y) {
        super(x, y);
    }
}
