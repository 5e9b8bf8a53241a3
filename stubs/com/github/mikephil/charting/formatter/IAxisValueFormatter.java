/* Chart stand-in: MPAndroidChart's IAxisValueFormatter (a = getFormattedValue). */
package com.github.mikephil.charting.formatter;

public interface IAxisValueFormatter {
    String a(float value, com.github.mikephil.charting.components.AxisBase axis);
}
