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
        if (horizontalCalendar.velocity == 0) {
            horizontalCalendar.velocity = 14;
        }
        this.horizontalCalendar = horizontalCalendar;
    }

    public CalendarController getHorizontalCalendar() {
        return horizontalCalendar;
    }

    /**
     * Adapter position of the day under the middle of the strip, or -1 (NO_POSITION) before the
     * days are laid out.
     */
    public int getPositionOfCenterItem() {
        View center = findChildViewUnder(getWidth() / 2f, getHeight() / 2f);
        return center == null ? NO_POSITION : getChildAdapterPosition(center);
    }

    /**
     * Speed of the next smooth scroll, in dp per millisecond (0.6 for a tapped day, 1 otherwise).
     */
    public void setSmoothScrollSpeed(float speed) {
        ((SmoothScrollLayoutManager) getLayoutManager()).pixelsPerDp = speed;
    }
}
