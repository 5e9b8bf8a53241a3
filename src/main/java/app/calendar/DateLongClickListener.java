package app.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
        CalendarAdapter adapter = owner;
        RecyclerView.ViewHolder holder = viewHolder;

        // While getAdapterPosition() returns -1 the press is left unconsumed.
        if (holder.getAdapterPosition() == -1)
            return false;
        Date date = adapter.dates.get(holder.getAdapterPosition());
        CalendarController calendar = adapter.horizontalCalendar;
        if (calendar.listener != null && !date.before(calendar.startDate) && !date.after(adapter.horizontalCalendar.endDate)) {
            return calendar.listener.onDateLongClicked(date, holder.getAdapterPosition());
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
