/* Chart stand-in: a line's entries and its look. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final String label;
    private List<Entry> values;
    private int color = Color.rgb(140, 234, 255);
    /** line width, circle radius (px) */
    private float lineWidth = Utils.convertDpToPixel(2.5f);
    private float circleRadius = Utils.convertDpToPixel(4f);
    /** draw circles, values */
    private boolean drawCircles = true;
    private boolean drawValues = true;
    /** value text size (px) and typeface */
    private float valueTextSize = Utils.convertDpToPixel(9f);
    private Typeface valueTypeface;
    /** legend form size (dp); the legend always draws a square */
    private float formSize = 8f;

    private float xMin, xMax, yMin, yMax;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values != null ? values : new ArrayList<>();
        this.label = label;
        notifyDataSetChanged();
    }

    /** Recomputes the bounds. */
    public void notifyDataSetChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        // A null list, as from setValues(null), throws in this loop, whereas the library's data
        // set checks for a null or empty list and leaves the bounds at their extremes.
        for (Entry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    public String getLabel() {
        return label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
        notifyDataSetChanged();
    }

    public int getEntryCount() {
        return values.size();
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    /** One colour for the whole line. */
    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setLineWidth(float width) {
        lineWidth = Utils.convertDpToPixel(width);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleRadius(float radius) {
        circleRadius = Utils.convertDpToPixel(radius);
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** The stand-in draws no icons. */
    public void setDrawIcons(boolean enabled) {
    }

    public void setValueTextSize(float size) {
        valueTextSize = Utils.convertDpToPixel(size);
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTypeface(Typeface tf) {
        valueTypeface = tf;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    /** The stand-in's legend draws squares only. */
    public void setForm(Legend.LegendForm form) {
    }

    /** legend form size (dp) */
    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    /** A square form has no line: width and dash go unused. */
    public void setFormLineWidth(float width) {
    }

    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
    }

    /** Lines are drawn straight, the only mode. */
    public void setMode(Mode mode) {
    }

    public enum Mode { LINEAR }
}
