/*
 * Abstract date-cell callback: subclasses must implement click handling and may override the
 * long-press hook, whose default returns false.
 */
package app.calendar;

import java.util.Date;

/**
 * Callback that receives the clicked date and its adapter position.
 */
public abstract class DateSelectedListener {

    /**
     * Call back when a date is clicked
     */
    public abstract void onDateClick(Date date, int position);

    /**
     * Call back when a date is long-pressed; true consumes the press. Not handled by default.
     */
    public boolean onDateLongClicked(Date date, int position) {
        return false;
    }
}
