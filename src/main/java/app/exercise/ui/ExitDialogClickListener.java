package app.exercise.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

/**
 * Hides the keyboard, then dismisses the dialog; the context must be a FragmentActivity, or the cast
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
        FragmentActivity activity = (FragmentActivity) this.context;
        AppUtils.getInstance().hideKeyboard(activity);
        dialog.dismiss();
    }
}
