/*
 * RecyclerView that ignores its parent's height limit by measuring against an AT_MOST bound so
 * large that every row fits, which makes its height the total of its rows; width is measured as
 * usual.
 */
package com.eltarix.workoutapplication.Utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows to the height of all its rows, for use inside a scroll view (the
 * challenge screens turn its own nested scrolling off).
 */
public class WrappingRecycleView extends RecyclerView
{
    public WrappingRecycleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // A MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // the remaining bits can hold.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
