/* Chart stand-in: one (x, y) point of a data set. */
package com.github.mikephil.charting.data;

public class Entry extends com.github.mikephil.charting.data.BaseEntry {
    public Entry(float x, float y) {
        super(x, y);
    }
}
