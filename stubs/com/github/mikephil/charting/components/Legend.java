/* Chart stand-in: the legend's form kinds (the chart draws each data set's form and label). */
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm { SQUARE }
}
