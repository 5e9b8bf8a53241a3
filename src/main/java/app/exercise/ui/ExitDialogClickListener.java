package app.exercise.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.util.AppUtils;

/**
 * Hides the keyboard, then dismisses the dialog; the context must be a b.m.a.e_2, or the cast
 * throws ClassCastException.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public ExitDialogClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        b.m.a.e_2 activity = (b.m.a.e_2) this.context;
        Dialog dialog = this.dialog;
        AppUtils.getInstance().hideKeyboard(activity);
        dialog.dismiss();
    }
}
