package com.eltarix.workoutapplication.Calendar.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CalendarGridView extends GridView
{
    public CalendarGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Measures the height with AT_MOST and a very large size so the grid grows to fit all its rows.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Shifting MAX_VALUE right by two keeps the size inside the bits MeasureSpec leaves for
        // size, because the top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
