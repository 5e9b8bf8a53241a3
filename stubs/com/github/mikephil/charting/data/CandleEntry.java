/* Chart stand-in: a candle entry (its high); the line chart never makes one. */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private float high;

    public CandleEntry(float x, float high) {
        super(x, high);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
