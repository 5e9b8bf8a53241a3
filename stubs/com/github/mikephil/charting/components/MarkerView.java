/* Chart stand-in: the marker view, a layout drawn by the chart at the touched entry. */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout {
    private WeakReference<BarLineChartBase<?>> chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        layoutNow();
    }

    public void setChartView(BarLineChartBase<?> chartView) {
        chart = new WeakReference<>(chartView);
    }

    /** Lays the marker out again for its new text. */
    public void refreshContent(Entry e, Highlight highlight) {
        layoutNow();
    }

    /**
     * This always gives a new (0, 0), so the marker's corner sits at the touched point unless a
     * subclass overrides it; the library's marker instead returns an offset stored by setOffset.
     */
    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }

    /** Draws the marker at (posX, posY) plus its offset, kept inside the chart. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = posX + offset.x, y = posY + offset.y;
        BarLineChartBase<?> c = chart != null ? chart.get() : null;
        if (c != null) {
            x = Math.min(x, c.getWidth() - getWidth());
            y = Math.min(y, c.getHeight() - getHeight());
        }
        x = Math.max(x, 0);
        y = Math.max(y, 0);
        int save = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(save);
    }

    private void layoutNow() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
