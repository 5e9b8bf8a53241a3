package app.exercise.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;

import java.util.Objects;

/**
 * Stores the entered weight, always in kilograms. Pounds input is converted first.
 */
public final class WeightInputSaveListener implements View.OnClickListener {
    public final SettingsFragment profile;
    public final Dialog dialog;
    public final EditText weightInput;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(profile);
        dialog.dismiss();
        weightInput.clearFocus();
        try {
            if (SettingsFragment.workout.weightUnit.equals("Kg")) {
                // Empty text, or a part of a number such as ".", leaves the weight as it was. The
                // entry is still saved and redrawn below. A comma decimal, as the dialog shows the
                // weight in a comma locale, reads as a point.
                if (!weightInput.getText().toString().isEmpty() || !weightInput.getText().toString().equalsIgnoreCase("")) {
                    SettingsFragment.workout.weight = Double.parseDouble(weightInput.getText().toString().trim().replace(',', '.'));
                }
            } else if (SettingsFragment.workout.weightUnit.equals("Lbs") && (!weightInput.getText().toString().isEmpty() || !weightInput.getText().toString().equalsIgnoreCase(""))) {
                SettingsFragment.workout.weight = AppUtils.getInstance().poundsToKilograms(Double.parseDouble(weightInput.getText().toString().trim().replace(',', '.')));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Saving runs for any unit, including one that is neither "Kg" nor "Lbs", in which case
        // the weight is unchanged.
        profile.database.saveUser(SettingsFragment.workout);
        profile.populateSettings(profile.rootView, profile.context);
    }

    public WeightInputSaveListener(SettingsFragment profile, Dialog dialog, EditText weightInput) {
        this.profile = profile;
        this.dialog = dialog;
        this.weightInput = weightInput;
    }
}
