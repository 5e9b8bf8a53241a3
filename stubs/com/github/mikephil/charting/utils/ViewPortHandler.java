/* Chart stand-in: the chart's size (c = width, d = height), set once it is laid out. */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    public float c;
    public float d;
}
