/* Chart stand-in: a line's entries and its look (fields as the code names them). */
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
    public final String label;
    /** entries */
    public List<Entry> q;
    /** colours */
    public List<Integer> a = new ArrayList<>();
    /** line width, circle radius (px) */
    public float B = Utils.d(2.5f);
    public float F = Utils.d(4f);
    /** draw circles, values, icons */
    public boolean K = true;
    public boolean l = true;
    public boolean m = true;
    /** value text size (px) and typeface */
    public float o = Utils.d(9f);
    public Typeface g;
    /** legend form, its size and line width (dp), its dash */
    public Legend.LegendForm h = Legend.LegendForm.SQUARE;
    public float i_2 = 8f;
    public float j_2 = 3f;
    public DashPathEffect k;
    /** drawing mode */
    public Mode C = Mode.LINEAR;

    float xMin, xMax, yMin, yMax;

    public LineDataSet(List<Entry> values, String label) {
        this.q = values != null ? values : new ArrayList<>();
        this.label = label;
        a.add(Color.rgb(140, 234, 255));
        g0();
    }

    /** notifyDataSetChanged: recomputes the bounds */
    public void g0() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (Entry e : q) {
            xMin = Math.min(xMin, e.i());
            xMax = Math.max(xMax, e.i());
            yMin = Math.min(yMin, e.s());
            yMax = Math.max(yMax, e.s());
        }
    }

    public int color() {
        return a == null || a.isEmpty() ? Color.BLACK : a.get(0);
    }

    public enum Mode { LINEAR }
}
