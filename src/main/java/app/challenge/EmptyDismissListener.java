/*
 * Dismiss handler for the reminder time picker whose only step reads ReminderAdapter.DEFAULT_TYPE,
 * so dismissal does nothing further here.
 */
package app.challenge;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

    @Override
    public final void onDismiss(DialogInterface it) {
        int defaultType = ReminderAdapter.DEFAULT_TYPE;
    }
}
