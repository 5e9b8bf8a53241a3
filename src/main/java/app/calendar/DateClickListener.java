/*
 * Turns a tap on a day cell into an animated scroll that brings that day to the centre; the
 * controller's scroll listener then reports the selection once scrolling stops.
 */
package app.calendar;

import android.view.View;

import com.eltarix.workoutapplication.HorizontalCalendar.HorizontalCalendarView;

import java.util.Date;

/**
 * Click listener for calendar date selection in the adapter.
 */
public final class DateClickListener implements View.OnClickListener {
    public final CalendarAdapter owner;
    public final CalendarAdapter.DayViewHolder viewHolder;

    public DateClickListener(CalendarAdapter owner, CalendarAdapter.DayViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Clicks are ignored while getAdapterPosition() returns -1.
        if (viewHolder.getAdapterPosition() != -1) {
            Date date = owner.dates.get(viewHolder.getAdapterPosition());
            CalendarController calendar = owner.horizontalCalendar;
            // Padding days outside startDate..endDate are ignored. Accepted taps set a slower
            // speed of 0.6 and reuse the controller's centring offset, so the tapped day ends
            // mid-view.
            if (!date.before(calendar.startDate) && !date.after(calendar.endDate)) {
                HorizontalCalendarView view = owner.calendarView;
                float f = 0.6F;
                view.setSmoothScrollSpeed(f);
                owner.horizontalCalendar.scrollToPosition(viewHolder.getAdapterPosition());
            }
        }
    }
}
