/*
 * Shared handler for the No button of the reminder delete confirmation; it dismisses the dialog
 * after reading ReminderAdapter.DEFAULT_TYPE.
 */
package app.challenge;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        int defaultType = ReminderAdapter.DEFAULT_TYPE;
        dialog.dismiss();
    }
}
