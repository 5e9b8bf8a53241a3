/* Chart stand-in: a job on the chart's view port (d_4 handler, e x, f y, g transformer, h chart). */
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class ViewPortJob implements Runnable {
    public ViewPortHandler d_4;
    public float e;
    public float f;
    public Transformer g;
    public View h;
}
