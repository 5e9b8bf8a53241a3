/*
 * Cancel handler for the reminder time picker that only reads ReminderAdapter.DEFAULT_TYPE, so
 * cancelling has no further effect.
 */
package app.challenge;

import android.content.DialogInterface;

public final class EmptyCancelListener implements DialogInterface.OnCancelListener {
    public static final EmptyCancelListener INSTANCE = new EmptyCancelListener();

    @Override
    public final void onCancel(DialogInterface it) {
        int defaultType = ReminderAdapter.DEFAULT_TYPE;
    }
}
