/* Chart stand-in: the base of the line chart: draws each data set as a line in a window of x values, axis labels from the axes' formatters, the legend, and the marker at a tapped entry; a drag scrolls the window. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Here a plain View that takes only LineData; MPAndroidChart's BarLineChartBase derives from
 * Chart, a ViewGroup, and also takes bar, scatter, candle and bubble data.
 */
public abstract class BarLineChartBase<T extends LineData> extends View {
    /** its phase scales the drawn y values */
    private final ChartAnimator animator = new ChartAnimator(animation -> postInvalidateOnAnimation());
    /** jobs that run once the chart has its size */
    private final ArrayList<Runnable> jobs = new ArrayList<>();

    /**
     * Kept for callers but never drawn in this stub; the library draws an enabled description's
     * text in the chart's bottom-right corner.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private T data;
    private MarkerView marker;
    private Highlight highlight;
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, drawGridBackground;
    private float extraRightOffset;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX;
    private float downX, lastX;
    private boolean dragging;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.init(context);
    }

    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public T getData() { return data; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    /**
     * The scale and pinch-zoom flags are stored but never read, so this chart never zooms, whereas
     * the library zooms on pinch and double tap when scaling is enabled.
     */
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; invalidate(); }
    public void setMarker(MarkerView markerView) { marker = markerView; }
    public void setExtraRightOffset(float dp) { extraRightOffset = Utils.convertDpToPixel(dp); }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
        lowestVisibleX = xAxis.getAxisMinimum();
    }

    /** Recomputes the axes from the data. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
            xAxis.calculate(data.getXMin(), data.getXMax(), 0f);
            axisLeft.calculate(data.getYMin(), data.getYMax(), 0.1f);
            axisRight.calculate(data.getYMin(), data.getYMax(), 0.1f);
            clampWindow();
        }
        invalidate();
    }

    /** Animates the drawn y values from 0 to their size over durationMillis. */
    public void animateY(int durationMillis) {
        animator.animateY(durationMillis);
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        clampWindow();
        invalidate();
    }

    public float getVisibleXRange() {
        return Math.min(xAxis.getAxisRange(), visibleXRangeMaximum);
    }

    /** Puts x at the left edge of the visible window, once the chart has its size. */
    public void moveViewToX(float x) {
        Runnable job = () -> moveWindowTo(x);
        if (getWidth() > 0 && getHeight() > 0) {
            post(job);
        } else {
            jobs.add(job);
        }
    }

    /** Puts x at the left edge of the visible window (kept within the data). */
    private void moveWindowTo(float x) {
        lowestVisibleX = x;
        clampWindow();
        invalidate();
    }

    private void clampWindow() {
        lowestVisibleX = Math.max(xAxis.getAxisMinimum(), Math.min(lowestVisibleX, xAxis.getAxisMaximum() - getVisibleXRange()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Runnable job : jobs) post(job);
        jobs.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = Utils.convertDpToPixel(10f), offset = Utils.convertDpToPixel(5f), minOffset = Utils.convertDpToPixel(15f);
        paint.setTextSize(textSize);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] yValues = axisValues(axisLeft, axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
        String[] yLabels = labels(axisLeft, yValues);
        float range = getVisibleXRange();
        float[] xValues = axisValues(xAxis, lowestVisibleX, lowestVisibleX + range);
        String[] xLabels = labels(xAxis, xValues);
        float labelHeight = paint.getFontSpacing();
        float legendHeight = Math.max(Utils.convertDpToPixel(((LineDataSet) data.getDataSetByIndex(0)).getFormSize()), labelHeight) + 2 * offset;
        content.set(Math.max(minOffset, axisLeft.isEnabled() ? widest(axisLeft, yLabels) + 2 * offset : 0),
                Math.max(minOffset, xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelHeight + 2 * offset : 0),
                getWidth() - Math.max(minOffset, axisRight.isEnabled() ? widest(axisRight, yLabels) + 2 * offset : 0) - extraRightOffset,
                getHeight() - Math.max(minOffset, legendHeight + (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelHeight + offset : 0)));
        if (content.width() <= 0 || content.height() <= 0) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, yValues, yLabels, true, offset);
        // The right axis is drawn at the left axis's positions, with the left axis's labels and
        // formatter; in the library each Y axis has its own range and value formatter.
        drawYAxis(canvas, axisRight, yValues, yLabels, false, offset);
        drawXAxis(canvas, xValues, xLabels, offset);
        drawLines(canvas);
        drawHighlight(canvas);
        drawLegend(canvas, offset);
    }

    private float px(float x) {
        return content.left + (x - lowestVisibleX) / getVisibleXRange() * content.width();
    }

    private float py(float y) {
        return content.bottom - (y * animator.getPhaseY() - axisLeft.getAxisMinimum()) / axisLeft.getAxisRange() * content.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, String[] labels, boolean left, float offset) {
        if (!axis.isEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(axis.getTypeface());
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        paint.setStrokeWidth(1f);
        for (int n = 0; n < values.length; n++) {
            float y = content.bottom - (values[n] - axisLeft.getAxisMinimum()) / axisLeft.getAxisRange() * content.height();
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(labels[n], left ? content.left - offset : content.right + offset, y + paint.getTextSize() / 3f, paint);
        }
        paint.setColor(Color.GRAY);
        float x = left ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, paint);
    }

    private void drawXAxis(Canvas canvas, float[] values, String[] labels, float offset) {
        if (!xAxis.isEnabled()) return;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(1f);
        for (int n = 0; n < values.length; n++) {
            float x = px(values[n]);
            if (x < content.left - 1 || x > content.right + 1) continue;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(labels[n], x, top ? content.top - offset : content.bottom + offset + paint.getTextSize(), paint);
        }
        paint.setColor(Color.GRAY);
        float y = top ? content.top : content.bottom;
        canvas.drawLine(content.left, y, content.right, y, paint);
    }

    private void drawLines(Canvas canvas) {
        int save = canvas.save();
        canvas.clipRect(content);
        for (ILineDataSet s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            if (set.getEntryCount() == 0) continue;
            Path path = new Path();
            for (int n = 0; n < set.getEntryCount(); n++) {
                Entry e = set.getValues().get(n);
                if (n == 0) path.moveTo(px(e.getX()), py(e.getY()));
                else path.lineTo(px(e.getX()), py(e.getY()));
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTypeface(set.getValueTypeface());
            paint.setTextSize(set.getValueTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.getValues()) {
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius(), paint);
                if (set.isDrawValuesEnabled()) canvas.drawText(new DecimalFormat("0.#").format(e.getY()), px(e.getX()), py(e.getY()) - set.getCircleRadius() - 2f, paint);
            }
        }
        canvas.restoreToCount(save);
        paint.setTextSize(Utils.convertDpToPixel(10f));
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) return;
        float x = px(highlight.getX()), y = py(highlight.getY());
        if (x < content.left || x > content.right) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        paint.setColor(Color.rgb(255, 187, 115));
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        if (marker == null) return;
        marker.refreshContent(entryAt(highlight), highlight);
        marker.draw(canvas, x, y);
    }

    private void drawLegend(Canvas canvas, float offset) {
        float x = content.left, baseline = getHeight() - offset;
        paint.setTypeface(null);
        paint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            float size = Utils.convertDpToPixel(set.getFormSize());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size, x + size, baseline, paint);
            x += size + offset;
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), x, baseline, paint);
            x += paint.measureText(set.getLabel()) + 2 * offset;
        }
    }

    private float widest(AxisBase axis, String[] labels) {
        paint.setTypeface(axis.getTypeface());
        float w = 0;
        for (String label : labels) w = Math.max(w, paint.measureText(label));
        return w;
    }

    private static String[] labels(AxisBase axis, float[] values) {
        String[] out = new String[values.length];
        float interval = values.length > 1 ? Math.abs(values[1] - values[0]) : 1f;
        int digits = interval >= 1f || interval <= 0f ? 0 : (int) Math.ceil(-Math.log10(interval));
        DecimalFormat format = new DecimalFormat(digits == 0 ? "###,###,##0" : "###,###,##0." + "0".repeat(digits));
        for (int n = 0; n < values.length; n++) out[n] = axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(values[n], axis) : format.format(values[n]);
        return out;
    }

    /** The label values of an axis between min and max: p labels (exactly p when forced), at least q apart when granularity is on. */
    private static float[] axisValues(AxisBase axis, float min, float max) {
        double range = Math.abs(max - min);
        if (axis.getLabelCount() <= 0 || range <= 0 || Double.isInfinite(range)) return new float[0];
        List<Float> values = new ArrayList<>();
        if (axis.isForceLabelsEnabled()) {
            double step = axis.getLabelCount() > 1 ? range / (axis.getLabelCount() - 1) : 0;
            for (int n = 0; n < axis.getLabelCount(); n++) values.add((float) (min + n * step));
        } else {
            double interval = roundToSignificant(range / axis.getLabelCount());
            if (axis.isGranularityEnabled() && interval < axis.getGranularity()) interval = axis.getGranularity();
            double magnitude = roundToSignificant(Math.pow(10, (int) Math.log10(interval)));
            if ((int) (interval / magnitude) > 5) interval = Math.floor(10 * magnitude);
            if (interval <= 0) return new float[0];
            double last = Math.nextUp(Math.floor(max / interval) * interval);
            for (double f = Math.ceil(min / interval) * interval; f <= last && values.size() < 100; f += interval) values.add((float) f);
        }
        float[] out = new float[values.size()];
        for (int n = 0; n < out.length; n++) out[n] = values.get(n);
        return out;
    }

    private static double roundToSignificant(double number) {
        if (number == 0 || Double.isInfinite(number) || Double.isNaN(number)) return 0;
        float magnitude = (float) Math.pow(10, 1 - (int) Math.ceil(Math.log10(Math.abs(number))));
        return Math.round(number * magnitude) / magnitude;
    }

    private Entry entryAt(Highlight h) {
        for (Entry e : ((LineDataSet) data.getDataSetByIndex(h.getDataSetIndex())).getValues()) if (e.getX() == h.getX()) return e;
        return new Entry(h.getX(), h.getY());
    }

    /** Tap: highlight the entry nearest the touched x (a second tap on it clears it). Drag: scroll the window. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || content.width() <= 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging && dragEnabled) {
                    moveWindowTo(lowestVisibleX - (event.getX() - lastX) / content.width() * getVisibleXRange());
                }
                lastX = event.getX();
                return true;
            // A drag stops where the finger lifts; the library, by default, keeps scrolling with a
            // decelerating fling.
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    highlightNearest(event.getX());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private void highlightNearest(float touchX) {
        float x = lowestVisibleX + (touchX - content.left) / content.width() * getVisibleXRange();
        Entry nearest = null;
        int index = 0;
        for (int n = 0; n < data.getDataSetCount(); n++) {
            for (Entry e : ((LineDataSet) data.getDataSetByIndex(n)).getValues()) {
                if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = e;
                    index = n;
                }
            }
        }
        highlight = nearest == null || (highlight != null && highlight.getX() == nearest.getX()) ? null
                : new Highlight(nearest.getX(), nearest.getY(), index);
        invalidate();
    }
}
