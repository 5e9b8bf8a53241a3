/* Chart stand-in: the chart's description (only switched off by the code). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
