/* Chart stand-in: MPAndroidChart's CandleEntry (d_4 = high); the line chart never makes one. */
package com.github.mikephil.charting.data;

public class CandleEntry extends com.github.mikephil.charting.data.Entry {
    public float d_4;

    public CandleEntry(float x, float high) {
        super(x, high);
        this.d_4 = high;
    }
}
