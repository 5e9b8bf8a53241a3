/* Chart stand-in: MPAndroidChart's entry base (s = y, i = x). */
package com.github.mikephil.charting.data;

public class BaseEntry {
    protected float x;
    protected float y;

    public BaseEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float s() {
        return y;
    }

    public float i() {
        return x;
    }
}
