package app.challenge;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the exercise detail dialog it was built with.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
