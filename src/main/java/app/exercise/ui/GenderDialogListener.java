/*
 * Opens the gender choice dialog from settings. Each click builds a fresh Dialog and shows the
 * saved gender by graying the other button. It then wires both buttons and the dismiss callback to
 * one shared selected flag. ResetColorClickListener, GenderSelectClickListener and
 * WorkoutTypeDismissListener all receive the same fragment, flag array and context.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;
import shared.helpers.ScreenHelpers;

import java.util.Objects;

public final class GenderDialogListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final Context context;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        Dialog dialog = new Dialog(context);
        ScreenHelpers.setupDialog(dialog, android.R.color.transparent, R.layout.dialog_gender, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView manButton = (ImageView) dialog.findViewById(R.id.btnMan);
        ImageView womanButton = (ImageView) dialog.findViewById(R.id.btnWoman);
        // Gender 0 keeps the man button in its own colours and grays the woman button; any other
        // value does the reverse.
        if (fragment.preferences.getGender() == 0) {
            manButton.setColorFilter(null);
            womanButton.setColorFilter(fragment.getResources().getColor(R.color.colorgray));
        } else {
            womanButton.setColorFilter(null);
            manButton.setColorFilter(fragment.getResources().getColor(R.color.colorgray));
        }
        // A one-element array lets the three handlers share one mutable flag, starting false, so a
        // change made by a button handler is visible to the dismiss handler.
        final boolean[] selected = {false};
        manButton.setOnClickListener(new ResetColorClickListener(fragment, selected, manButton, womanButton, context));
        womanButton.setOnClickListener(new GenderSelectClickListener(fragment, selected, womanButton, manButton, context));
        dialog.setOnDismissListener(new WorkoutTypeDismissListener(fragment, selected, context));
        dialog.show();
    }

    public GenderDialogListener(SettingsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
