/*
 * Click handler that holds the calendar screen and, on each click, calls that screen's back
 * handling, so whatever back behaviour the screen defines also runs for the arrow.
 */
package app.ui.listeners;

import android.view.View;

import com.eltarix.workoutapplication.Activity.CalendarActivity;

/**
 * Sends the on-screen back arrow through onBackPressed, so it behaves like the back key.
 */
public final class CalendarBackListener implements View.OnClickListener {
    public final CalendarActivity activity;

    public CalendarBackListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
