/*
 * Dismiss handler for the reminder day dialog: it closes whichever reminder row was last swiped
 * open, if it is still open, and then calls dismiss on that dialog.
 */
package app.challenge;

import android.app.Dialog;
import android.content.DialogInterface;

import app.exercise.ui.ReminderFragment;

public final class ResetSwipeDismissListener implements DialogInterface.OnDismissListener {
   public final Dialog dialog;
    @Override
    public final void onDismiss(DialogInterface it) {
        // reset the swiped row before dismissing
        if (ReminderFragment.swipeLayout.isOpened()) {
            ReminderFragment.swipeLayout.close(true);
        }
        dialog.dismiss();
    }

    public ResetSwipeDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
