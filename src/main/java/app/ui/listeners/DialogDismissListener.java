package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

// Listener: dismisses the dialog
public final class DialogDismissListener implements View.OnClickListener {

    /**
     * Holds the one dialog it closes, so each dialog needs its own instance.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
