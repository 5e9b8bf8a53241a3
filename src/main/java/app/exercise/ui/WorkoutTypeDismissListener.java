/*
 * When the settings dialog closes, this saves the edited workout settings if the shared changed[0]
 * flag is set, and does nothing otherwise. If the edited gender differs from the stored
 * preference, it also asks for confirmation, with ResetConfirmListener on yes and
 * UnitChoiceListener on cancel.
 */
package app.exercise.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;


import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import app.util.PreferencesManager;

import java.util.Objects;

public final class WorkoutTypeDismissListener implements DialogInterface.OnDismissListener {

    public final SettingsFragment screen;
    public final boolean[] changed;
    public final Context context;

    public WorkoutTypeDismissListener(SettingsFragment screen, boolean[] changed, Context context) {
        this.screen = screen;
        this.changed = changed;
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Objects.requireNonNull(screen);
        Log.e("adakjsdhajkdhas", "====== " + changed[0]);
        if (changed[0]) {
            Log.e("adasdmsadkjashdja", new StringBuilder(" ===== ").append(SettingsFragment.workout.gender).append(" ===== ").append(screen.preferences.getGender()).toString());
            // The question does not block. The user row, workout type and weight unit below are
            // saved at once, whatever the user answers later.
            if (SettingsFragment.workout.gender != screen.preferences.getGender()) {
                final AlertDialog.Builder mbuilder = new AlertDialog.Builder(screen.requireActivity());
                mbuilder.setTitle(context.getResources().getString(R.string.txtAskGenderChange));
                mbuilder.setPositiveButton(context.getResources().getString(R.string.txtyes), new ResetConfirmListener(screen, context));
                mbuilder.setNegativeButton(context.getResources().getString(R.string.txtcancel), new UnitChoiceListener(screen));
                mbuilder.show();
            }
            // Saving the whole SettingsFragment.workout object stores every field edited in the
            // dialog, not just the gender.
            screen.database.saveUser(SettingsFragment.workout);
            PreferencesManager preferencesManager = screen.preferences;
            int workoutType = SettingsFragment.workout.workoutLevel;
            // The level goes into preferences under workoutType as well as into the saved user
            // row, so both hold the same value afterwards.
            preferencesManager.editor.putInt("workoutType", workoutType).commit();
            screen.preferences.setWeightParam(SettingsFragment.workout.weightUnit);
            Toast.makeText(context, context.getResources().getString(R.string.txtSettingSaved), Toast.LENGTH_SHORT).show();
        }
    }
}
