/*
 * Click handler that dismisses the dialog given to its constructor, whatever view was clicked;
 * TimeSetListener attaches it to the reminder dialog's Cancel button.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelButtonListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public CancelButtonListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
