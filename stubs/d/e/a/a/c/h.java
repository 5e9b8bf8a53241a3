/* Chart stand-in: shrunk name of MPAndroidChart's MarkerView: a layout drawn by the chart at the touched entry (a = refreshContent). */
package d.e.a.a.c;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

public class h extends RelativeLayout {
    private WeakReference<d.e.a.a.b.a_2<?>> chart;

    public h(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        layoutNow();
    }

    public void setChartView(d.e.a.a.b.a_2<?> chartView) {
        chart = new WeakReference<>(chartView);
    }

    /** refreshContent: lays the marker out again for its new text. */
    public void a(d.e.a.a.d.g_2 e, d.e.a.a.f.b_2 highlight) {
        layoutNow();
    }

    public d.e.a.a.k.c_2 getOffset() {
        return new d.e.a.a.k.c_2(0, 0);
    }

    /** Draws the marker at (posX, posY) plus its offset, kept inside the chart. */
    public void draw(Canvas canvas, float posX, float posY) {
        d.e.a.a.k.c_2 offset = getOffset();
        float x = posX + offset.x, y = posY + offset.y;
        d.e.a.a.b.a_2<?> c = chart != null ? chart.get() : null;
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
