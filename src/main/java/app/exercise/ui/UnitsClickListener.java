/*
 * Settings click handler that builds a unit-choice dialog. It sets up dialog_setworkout_type at
 * full width and content height on a transparent background, relabels two radio buttons as unit
 * systems and preselects one from SettingsFragment.workout.weightUnit. Cancel is wired to
 * DialogDismissClickListener and Save to UnitSaveListener. A new dialog is built on every click,
 * so nothing carries over between openings.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import shared.helpers.ScreenHelpers;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Objects;

public final class UnitsClickListener implements View.OnClickListener {
    public UnitsClickListener(SettingsFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public final SettingsFragment owner;
    public final Context context;

    /**
     * Reuses the workout-type dialog layout as a unit picker.
     */
    public final void onClick(View view) {
        // Throws before any dialog is built if the owner is null.
        Objects.requireNonNull(owner);
        Dialog dialog = new Dialog(context);
        ScreenHelpers.setupDialog(dialog, android.R.color.transparent, R.layout.dialog_setworkout_type, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The lookups run after setupDialog has been given the layout; each cast expects the view
        // type that layout declares under that id.
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnSave = (Button) dialog.findViewById(R.id.btnSave);
        RadioButton rdBeginner = (RadioButton) dialog.findViewById(R.id.rdBeginner);
        RadioButton rdIntermediate = (RadioButton) dialog.findViewById(R.id.rdIntermediate);
        RadioButton rdAdvance = (RadioButton) dialog.findViewById(R.id.rdAdvance);

        // Beginner and intermediate radios are relabelled as the two unit systems, and the advance
        // radio is hidden below.
        rdBeginner.setText("Cm/Kg");
        rdIntermediate.setText("Inches/Lbs");
        // Case-sensitive match. Any weightUnit other than exactly "Kg" preselects Inches/Lbs.
        if (SettingsFragment.workout.weightUnit.equals("Kg")) {
            rdBeginner.setChecked(true);
        } else {
            rdIntermediate.setChecked(true);
        }
        // Hiding the third radio leaves exactly two choices visible.
        rdAdvance.setVisibility(View.GONE);

        btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));
        // Saving is delegated together with both radios, so the listener can read which one is
        // checked.
        btnSave.setOnClickListener(new UnitSaveListener(owner, dialog, rdBeginner, rdIntermediate, context));

        // The dialog is shown only after both buttons are wired, so neither can be tapped without
        // a handler.
        dialog.show();
    }
}
