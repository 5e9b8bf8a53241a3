/* Chart stand-in: the base of an axis: its labels (count, granularity, formatter), grid lines and range. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private int labelCount = 6;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean customAxisMin;
    /** the axis range as last calculated from the data, or set */
    private float axisMaximum;
    private float axisMinimum;
    private float axisRange;

    public void setValueFormatter(IAxisValueFormatter f) {
        valueFormatter = f;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The number of labels (2 to 25); when force is set, exactly that many are drawn. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    /** The least interval between labels; it switches the granularity on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public float getGranularity() {
        return granularity;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** A fixed minimum: the data no longer sets it. */
    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
        axisRange = Math.abs(axisMaximum - min);
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisRange() {
        return axisRange;
    }

    /** The range from the data's bounds, widened by space (a share of the range) where it is not fixed. */
    public void calculate(float dataMin, float dataMax, float space) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = dataMax;
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            if (!customAxisMin) min -= 1f;
        }
        float range = Math.abs(max - min);
        if (!customAxisMin) min -= range * space;
        max += range * space;
        axisMinimum = min;
        axisMaximum = max;
        axisRange = Math.abs(max - min);
    }
}
