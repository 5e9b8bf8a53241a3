/* Chart stand-in: the line chart's data sets. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> sets;
    private float xMin, xMax, yMin, yMax;

    public LineData(List<ILineDataSet> dataSets) {
        this.sets = dataSets != null ? dataSets : new ArrayList<>();
        notifyDataChanged();
    }

    public List<ILineDataSet> getDataSets() {
        return sets;
    }

    public int getDataSetCount() {
        return sets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return sets.get(index);
    }

    /** Recomputes the bounds. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ILineDataSet s : sets) {
            // Any ILineDataSet that is not a LineDataSet fails this cast, whereas the library
            // reads each set's bounds through the interface.
            LineDataSet set = (LineDataSet) s;
            set.notifyDataSetChanged();
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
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

    public int getEntryCount() {
        int n = 0;
        for (ILineDataSet s : sets) n += ((LineDataSet) s).getEntryCount();
        return n;
    }

}
