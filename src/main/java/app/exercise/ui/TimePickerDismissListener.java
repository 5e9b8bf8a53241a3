/*
 * A single shared instance serves as the time picker's dismiss callback; onDismiss reads
 * ReminderFragment.emptyView into a local and takes no other action.
 */
package app.exercise.ui;

import android.content.DialogInterface;
import android.widget.TextView;

public final class TimePickerDismissListener implements DialogInterface.OnDismissListener {
    public static final TimePickerDismissListener instance = new TimePickerDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        TextView emptyView = ReminderFragment.emptyView;
    }
}
