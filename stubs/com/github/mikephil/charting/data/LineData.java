/* Chart stand-in: the line chart's data sets. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    public final List<ILineDataSet> sets;
    public float xMin, xMax, yMin, yMax;

    public LineData(List<ILineDataSet> dataSets) {
        this.sets = dataSets != null ? dataSets : new ArrayList<>();
        a();
    }

    /** data set count */
    public int c() {
        return sets.size();
    }

    /** data set by index */
    public ILineDataSet b(int index) {
        return sets.get(index);
    }

    /** notifyDataChanged: recomputes the bounds */
    public void a() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ILineDataSet s : sets) {
            LineDataSet set = (LineDataSet) s;
            set.g0();
            if (set.q.isEmpty()) continue;
            xMin = Math.min(xMin, set.xMin);
            xMax = Math.max(xMax, set.xMax);
            yMin = Math.min(yMin, set.yMin);
            yMax = Math.max(yMax, set.yMax);
        }
    }

    public int entryCount() {
        int n = 0;
        for (ILineDataSet s : sets) n += ((LineDataSet) s).q.size();
        return n;
    }

}
