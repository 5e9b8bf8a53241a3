/*
 * Dismiss callback that calls dismiss on its stored dialog and ignores the interface passed in;
 * TimeSetListener registers it on the very dialog it holds.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Dialog dialog;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
