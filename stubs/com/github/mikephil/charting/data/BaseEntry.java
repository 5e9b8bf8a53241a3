/* Chart stand-in: the base of an entry, its y value. */
package com.github.mikephil.charting.data;

public abstract class BaseEntry {
    private float y;

    public BaseEntry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
