/*
 * A single shared instance serves as the time picker's cancel callback; onCancel reads
 * ReminderFragment.emptyView into a local and takes no other action.
 */
package app.exercise.ui;

import android.content.DialogInterface;
import android.widget.TextView;

public final class EmptyCancelListener implements DialogInterface.OnCancelListener {
    public static final EmptyCancelListener instance = new EmptyCancelListener();

    @Override
    public final void onCancel(DialogInterface dialog) {
        TextView emptyView = ReminderFragment.emptyView;
    }
}
