/*
 * A single shared instance closes the dialog that calls it, whatever button index that dialog
 * passes.
 */
package app.ui.listeners;

import android.content.DialogInterface;

// Dismisses the dialog
public final class MainDismissListener implements DialogInterface.OnClickListener {

    public static final MainDismissListener INSTANCE = new MainDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
