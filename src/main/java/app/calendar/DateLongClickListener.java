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
     * Looks up the date under a long press and checks it lies within the calendar range.
     */
    @Override
    public final boolean onLongClick(View v) {
        CalendarAdapter adapter = owner;
        RecyclerView.ViewHolder holder = viewHolder;

        Date date = adapter.dates.get(holder.getAdapterPosition());
        CalendarController calendar = adapter.horizontalCalendar;
        if (calendar.listener != null && !date.before(calendar.startDate) && !date.after(adapter.horizontalCalendar.endDate)) {
            holder.getAdapterPosition();
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
