package app.calendar;

import android.view.View;

import java.util.Date;

/**
 * Long click listener for calendar date selection in the adapter.
 */
public final class DateLongClickListener implements View.OnLongClickListener {
    public final CalendarAdapter owner;
    public final CalendarAdapter.DayViewHolder viewHolder;

    public DateLongClickListener(CalendarAdapter owner, CalendarAdapter.DayViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    /**
     * Looks up the date under a long press and, when it lies within the calendar range, hands it
     * to the listener, whose answer says whether the press is consumed.
     */
    @Override
    public final boolean onLongClick(View v) {
        // While getAdapterPosition() returns -1 the press is left unconsumed.
        if (viewHolder.getAdapterPosition() == -1)
            return false;
        Date date = owner.dates.get(viewHolder.getAdapterPosition());
        CalendarController calendar = owner.horizontalCalendar;
        if (calendar.listener != null && !date.before(calendar.startDate) && !date.after(owner.horizontalCalendar.endDate)) {
            return calendar.listener.onDateLongClicked(date, viewHolder.getAdapterPosition());
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
