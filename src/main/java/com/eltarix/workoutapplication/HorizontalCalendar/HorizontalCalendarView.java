/*
 * RecyclerView subclass that holds the controller driving it and answers which day sits in the
 * middle. It remembers the last middle position in a field and refreshes it on every layout pass
 * before the children are placed, so callers asking during binding get the position from the last
 * finished layout. The smooth-scroll speed is passed to its SmoothScrollLayoutManager, which must
 * be the layout manager set on this view.
 */
package com.eltarix.workoutapplication.HorizontalCalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarController;
import app.calendar.SmoothScrollLayoutManager;

/**
 * The horizontal day strip: a RecyclerView declared in the layouts, filled and driven by the
 * CalendarController that CalendarBuilder.build() hands it.
 */
public class HorizontalCalendarView extends RecyclerView {

    public CalendarController horizontalCalendar;

    public HorizontalCalendarView(Context context) {
        super(context);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * CalendarAdapter sizes the day label with the controller's velocity (in sp), which the
     * controller starts at 0, so the strip gives it its 14sp label size.
     */
    public void setHorizontalCalendar(CalendarController horizontalCalendar) {
        // Only a zero is replaced, so a size already set on the controller is kept.
        if (horizontalCalendar.velocity == 0) {
            horizontalCalendar.velocity = 14;
        }
        this.horizontalCalendar = horizontalCalendar;
    }

    public CalendarController getHorizontalCalendar() {
        return horizontalCalendar;
    }

    /** The position last found under the middle; answered while the days are laid out anew. */
    public int centerPosition = NO_POSITION;

    /**
     * Position of the day under the middle of the strip. While the strip binds, that day is not
     * placed yet, so the position found before this layout answers; -1 (NO_POSITION) before the
     * days are first laid out.
     */
    public int getPositionOfCenterItem() {
        // Probes the exact middle point; when that point falls in a gap between days, or no child
        // is there, the cached position stands.
        View center = findChildViewUnder(getWidth() / 2f, getHeight() / 2f);
        if (center != null) {
            centerPosition = getChildLayoutPosition(center);
        }
        return centerPosition;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Remembers the centre day from the days as they were scrolled, before they are bound anew.
        getPositionOfCenterItem();
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Speed of the next smooth scroll, in dp per millisecond (0.6 for a tapped day, 1 otherwise).
     */
    public void setSmoothScrollSpeed(float speed) {
        ((SmoothScrollLayoutManager) getLayoutManager()).pixelsPerDp = speed;
    }
}
