/*
 * Click handler that dismisses the one dialog given at construction; the reminder day dialog's
 * Cancel button uses it.
 */
package app.challenge;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
