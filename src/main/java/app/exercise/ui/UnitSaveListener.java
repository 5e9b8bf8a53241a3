/*
 * Applies the unit choice from the settings dialog to the static workout profile: metric sets Kg
 * and Cm, imperial sets Lbs and In. It then saves the profile and redraws the settings view.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import java.util.Objects;

public final class UnitSaveListener implements View.OnClickListener {
    public final SettingsFragment profile;
    public final Dialog dialog;
    public final RadioButton metricRadio;
    public final RadioButton imperialRadio;
    public final Context context;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(profile);
        // The dialog is dismissed before the radios are read. With neither radio checked the units
        // stay as they were, but the profile is still saved and redrawn.
        dialog.dismiss();
        if (metricRadio.isChecked()) {
            SettingsFragment.workout.weightUnit = "Kg";
            SettingsFragment.workout.heightUnit = "Cm";
        } else if (imperialRadio.isChecked()) {
            SettingsFragment.workout.weightUnit = "Lbs";
            SettingsFragment.workout.heightUnit = "In";
        }
        profile.database.saveUser(SettingsFragment.workout);
        // Redraws with the context given at construction rather than the fragment's own context
        // field.
        profile.populateSettings(profile.rootView, context);
    }

    public UnitSaveListener(SettingsFragment profile, Dialog dialog, RadioButton metricRadio, RadioButton imperialRadio, Context context) {
        this.profile = profile;
        this.dialog = dialog;
        this.metricRadio = metricRadio;
        this.imperialRadio = imperialRadio;
        this.context = context;
    }
}
