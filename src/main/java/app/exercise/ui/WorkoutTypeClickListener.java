/*
 * Opens a dialog for choosing the workout level. It pre-checks the radio button that matches the
 * static SettingsFragment.workout level, and hands saving to RadioSaveListener. Cancel only
 * dismisses the dialog.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;
import shared.helpers.ScreenHelpers;

import java.util.Objects;

public final class WorkoutTypeClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public WorkoutTypeClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);

        // The dialog uses the fragment's context field, which is set in onAttach, so it needs an
        // attached fragment.
        Dialog dialog = new Dialog(fragment.context);
        ScreenHelpers.setupDialog(dialog, android.R.color.transparent, R.layout.dialog_setworkout_type, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSave = dialog.findViewById(R.id.btnSave);
        RadioButton rdBeginner = dialog.findViewById(R.id.rdBeginner);
        RadioButton rdIntermediate = dialog.findViewById(R.id.rdIntermediate);
        RadioButton rdAdvance = dialog.findViewById(R.id.rdAdvance);
        btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));
        int workoutLevel = SettingsFragment.workout.workoutLevel;
        // Levels 0 and 1 check Beginner and Intermediate; every other value, including ones
        // outside the three levels, checks Advanced.
        if (workoutLevel == 0) {
            rdBeginner.setChecked(true);
        } else if (workoutLevel == 1) {
            rdIntermediate.setChecked(true);
        } else {
            rdAdvance.setChecked(true);
        }
        // All three buttons are passed so the save listener can read which one the user left
        // checked.
        btnSave.setOnClickListener(new RadioSaveListener(fragment, dialog, rdBeginner, rdIntermediate, rdAdvance));
        dialog.show();
    }
}
