/* Chart stand-in: base of the chart's components (a = enabled, d_4 = typeface). */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    public boolean a = true;
    public Typeface d_4;
}
