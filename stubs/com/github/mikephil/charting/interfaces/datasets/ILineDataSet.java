/* Chart stand-in: a line data set. */
package com.github.mikephil.charting.interfaces.datasets;

/**
 * Empty in this stub, unlike the library's interface, which declares the data set's getters, so
 * callers here cast to LineDataSet.
 */
public interface ILineDataSet {
}
