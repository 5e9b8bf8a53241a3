/* Chart stand-in: moves the chart's visible window so it starts at x (e). */
package com.github.mikephil.charting.jobs;

import com.github.mikephil.charting.utils.ObjectPool;

public class MoveViewJob extends ViewPortJob {
    public static final ObjectPool<MoveViewJob> i = new ObjectPool<>(MoveViewJob::new);

    @Override
    public void run() {
        if (h instanceof com.github.mikephil.charting.charts.BarLineChartBase) ((com.github.mikephil.charting.charts.BarLineChartBase<?>) h).moveViewToX(e);
    }
}
