package app.exercise.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;

import java.util.Objects;

/**
 * Stores height, always in centimetres.
 */
public final class WeightSaveListener implements View.OnClickListener {
    public final SettingsFragment profile;
    public final Dialog dialog;
    public final EditText firstInput;
    public final EditText secondInput;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(profile);
        dialog.dismiss();
        // With "In", both fields go to feetInchesToCm. Otherwise only the first field is read, as
        // centimetres, a comma decimal as a point; a part of a number such as "." leaves the
        // height as it was, as empty text does.
        if (SettingsFragment.workout.heightUnit.equals("In")) {
            SettingsFragment.workout.height = AppUtils.getInstance().feetInchesToCm(firstInput.getText().toString().trim(), secondInput.getText().toString().trim());
        } else if (!firstInput.getText().toString().isEmpty() || !firstInput.getText().toString().equalsIgnoreCase("")) {
            try {
                SettingsFragment.workout.height = Double.parseDouble(firstInput.getText().toString().trim().replace(',', '.'));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        profile.database.saveUser(SettingsFragment.workout);
        profile.populateSettings(profile.rootView, profile.context);
    }

    public WeightSaveListener(SettingsFragment profile, Dialog dialog, EditText firstInput, EditText secondInput) {
        this.profile = profile;
        this.dialog = dialog;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
