package app.calendar;

import java.util.Date;

/**
 * Callback that receives the clicked date and its adapter position.
 */
public abstract class DateClickListener2 {

    /**
     * Call back when a date is clicked
     */
    public abstract void onDateClick(Date date, int position);
}
