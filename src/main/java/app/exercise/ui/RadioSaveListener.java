package app.exercise.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import java.util.Objects;

/**
 * Maps the checked radio to workoutLevel 0, 1 or 2 in button order.
 */
public final class RadioSaveListener implements View.OnClickListener {
    public final SettingsFragment profile;
    public final Dialog dialog;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(profile);
        dialog.dismiss();
        // If none is checked, workoutLevel keeps its previous value, but the entry is still
        // saved.
        if (firstRadio.isChecked()) {
            SettingsFragment.workout.workoutLevel = 0;
        } else if (secondRadio.isChecked()) {
            SettingsFragment.workout.workoutLevel = 1;
        } else if (thirdRadio.isChecked()) {
            SettingsFragment.workout.workoutLevel = 2;
        }
        // Dismissed first, then saved, then populateSettings redraws from the static workout.
        profile.database.saveUser(SettingsFragment.workout);
        profile.populateSettings(profile.rootView, profile.context);
    }

    public RadioSaveListener(SettingsFragment profile, Dialog dialog, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio) {
        this.profile = profile;
        this.dialog = dialog;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
    }
}
