/* Chart stand-in: the chart's value-to-pixel transformer (the chart maps values itself). */
package com.github.mikephil.charting.utils;

public class Transformer {
}
