/* Chart stand-in: MPAndroidChart's BarLineChartBase: draws each data set as a line in a window of x values, axis labels from the axes' formatters, the legend, and the marker at a tapped entry; a drag scrolls the window. */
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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends LineData> extends View {
    /** mAnimator: its phase scales the drawn y values */
    public final ChartAnimator v = new ChartAnimator(animation -> postInvalidateOnAnimation());
    /** mViewPortHandler */
    public final ViewPortHandler u = new ViewPortHandler();
    /** mLeftAxisTransformer */
    public final Transformer e0 = new Transformer();
    /** mJobs: run once the chart has its size */
    public final ArrayList<Runnable> F = new ArrayList<>();

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private T data;
    private com.github.mikephil.charting.components.MarkerView marker;
    private com.github.mikephil.charting.highlight.Highlight highlight;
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
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; invalidate(); }
    public void setMarker(com.github.mikephil.charting.components.MarkerView markerView) { marker = markerView; }
    public void setExtraRightOffset(float dp) { extraRightOffset = Utils.d(dp); }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        h();
        lowestVisibleX = xAxis.B;
    }

    /** notifyDataSetChanged: recomputes the axes from the data */
    public void h() {
        if (data != null) {
            data.a();
            calculate(xAxis, data.xMin, data.xMax, 0f);
            calculate(axisLeft, data.yMin, data.yMax, 0.1f);
            calculate(axisRight, data.yMin, data.yMax, 0.1f);
            clampWindow();
        }
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        clampWindow();
        invalidate();
    }

    public float getVisibleXRange() {
        return Math.min(xAxis.C, visibleXRangeMaximum);
    }

    /** Puts x at the left edge of the visible window (kept within the data). */
    public void moveViewToX(float x) {
        lowestVisibleX = x;
        clampWindow();
        invalidate();
    }

    private void clampWindow() {
        lowestVisibleX = Math.max(xAxis.B, Math.min(lowestVisibleX, xAxis.A - getVisibleXRange()));
    }

    private static void calculate(com.github.mikephil.charting.components.AxisBase axis, float dataMin, float dataMax, float space) {
        float min = axis.z ? axis.B : dataMin;
        float max = dataMax;
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            if (!axis.z) min -= 1f;
        }
        float range = Math.abs(max - min);
        if (!axis.z) min -= range * space;
        max += range * space;
        axis.B = min;
        axis.A = max;
        axis.C = Math.abs(max - min);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        u.c = w;
        u.d = h;
        for (Runnable job : F) post(job);
        F.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = Utils.d(10f), offset = Utils.d(5f), minOffset = Utils.d(15f);
        paint.setTextSize(textSize);
        if (data == null || data.entryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] yValues = axisValues(axisLeft, axisLeft.B, axisLeft.A);
        String[] yLabels = labels(axisLeft, yValues);
        float range = getVisibleXRange();
        float[] xValues = axisValues(xAxis, lowestVisibleX, lowestVisibleX + range);
        String[] xLabels = labels(xAxis, xValues);
        float labelHeight = paint.getFontSpacing();
        float legendHeight = Math.max(Utils.d(((LineDataSet) data.b(0)).i_2), labelHeight) + 2 * offset;
        content.set(Math.max(minOffset, axisLeft.a ? widest(axisLeft, yLabels) + 2 * offset : 0),
                Math.max(minOffset, xAxis.a && xAxis.F == XAxis.XAxisPosition.TOP ? labelHeight + 2 * offset : 0),
                getWidth() - Math.max(minOffset, axisRight.a ? widest(axisRight, yLabels) + 2 * offset : 0) - extraRightOffset,
                getHeight() - Math.max(minOffset, legendHeight + (xAxis.a && xAxis.F == XAxis.XAxisPosition.BOTTOM ? labelHeight + offset : 0)));
        if (content.width() <= 0 || content.height() <= 0) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, yValues, yLabels, true, offset);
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
        return content.bottom - (y * v.getPhaseY() - axisLeft.B) / axisLeft.C * content.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, String[] labels, boolean left, float offset) {
        if (!axis.a) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(axis.d_4);
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        paint.setStrokeWidth(1f);
        for (int n = 0; n < values.length; n++) {
            float y = content.bottom - (values[n] - axisLeft.B) / axisLeft.C * content.height();
            if (axis.t) {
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
        if (!xAxis.a) return;
        boolean top = xAxis.F == XAxis.XAxisPosition.TOP;
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(xAxis.d_4);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(1f);
        for (int n = 0; n < values.length; n++) {
            float x = px(values[n]);
            if (x < content.left - 1 || x > content.right + 1) continue;
            if (xAxis.t) {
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
        for (ILineDataSet s : data.sets) {
            LineDataSet set = (LineDataSet) s;
            if (set.q.isEmpty()) continue;
            Path path = new Path();
            for (int n = 0; n < set.q.size(); n++) {
                Entry e = set.q.get(n);
                if (n == 0) path.moveTo(px(e.i()), py(e.s()));
                else path.lineTo(px(e.i()), py(e.s()));
            }
            paint.setColor(set.color());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.B);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTypeface(set.g);
            paint.setTextSize(set.o);
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.q) {
                if (set.K) canvas.drawCircle(px(e.i()), py(e.s()), set.F, paint);
                if (set.l) canvas.drawText(new DecimalFormat("0.#").format(e.s()), px(e.i()), py(e.s()) - set.F - 2f, paint);
            }
        }
        canvas.restoreToCount(save);
        paint.setTextSize(Utils.d(10f));
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) return;
        float x = px(highlight.x), y = py(highlight.y);
        if (x < content.left || x > content.right) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.d(1f));
        paint.setColor(Color.rgb(255, 187, 115));
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        if (marker == null) return;
        marker.a(entryAt(highlight), highlight);
        marker.draw(canvas, x, y);
    }

    private void drawLegend(Canvas canvas, float offset) {
        float x = content.left, baseline = getHeight() - offset;
        paint.setTypeface(null);
        paint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet s : data.sets) {
            LineDataSet set = (LineDataSet) s;
            float size = Utils.d(set.i_2);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.color());
            canvas.drawRect(x, baseline - size, x + size, baseline, paint);
            x += size + offset;
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.label, x, baseline, paint);
            x += paint.measureText(set.label) + 2 * offset;
        }
    }

    private float widest(com.github.mikephil.charting.components.AxisBase axis, String[] labels) {
        paint.setTypeface(axis.d_4);
        float w = 0;
        for (String label : labels) w = Math.max(w, paint.measureText(label));
        return w;
    }

    private static String[] labels(com.github.mikephil.charting.components.AxisBase axis, float[] values) {
        String[] out = new String[values.length];
        float interval = values.length > 1 ? Math.abs(values[1] - values[0]) : 1f;
        int digits = interval >= 1f || interval <= 0f ? 0 : (int) Math.ceil(-Math.log10(interval));
        DecimalFormat format = new DecimalFormat(digits == 0 ? "###,###,##0" : "###,###,##0." + "0".repeat(digits));
        for (int n = 0; n < values.length; n++) out[n] = axis.g != null ? axis.g.a(values[n], axis) : format.format(values[n]);
        return out;
    }

    /** The label values of an axis between min and max: p labels (exactly p when forced), at least q apart when granularity is on. */
    private static float[] axisValues(com.github.mikephil.charting.components.AxisBase axis, float min, float max) {
        double range = Math.abs(max - min);
        if (axis.p <= 0 || range <= 0 || Double.isInfinite(range)) return new float[0];
        List<Float> values = new ArrayList<>();
        if (axis.s) {
            double step = axis.p > 1 ? range / (axis.p - 1) : 0;
            for (int n = 0; n < axis.p; n++) values.add((float) (min + n * step));
        } else {
            double interval = roundToSignificant(range / axis.p);
            if (axis.r && interval < axis.q) interval = axis.q;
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

    private Entry entryAt(com.github.mikephil.charting.highlight.Highlight h) {
        for (Entry e : ((LineDataSet) data.b(h.dataSetIndex)).q) if (e.i() == h.x) return e;
        return new Entry(h.x, h.y);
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
                    moveViewToX(lowestVisibleX - (event.getX() - lastX) / content.width() * getVisibleXRange());
                }
                lastX = event.getX();
                return true;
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
        for (int n = 0; n < data.c(); n++) {
            for (Entry e : ((LineDataSet) data.b(n)).q) {
                if (nearest == null || Math.abs(e.i() - x) < Math.abs(nearest.i() - x)) {
                    nearest = e;
                    index = n;
                }
            }
        }
        highlight = nearest == null || (highlight != null && highlight.x == nearest.i()) ? null
                : new com.github.mikephil.charting.highlight.Highlight(nearest.i(), nearest.s(), index);
        invalidate();
    }
}
