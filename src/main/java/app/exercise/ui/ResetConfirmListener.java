/*
 * Confirms a full reset. It saves the user from SettingsFragment.workout, mirrors its gender into
 * preferences, and clears the goal flag, the exercise flag and the three set-date keys so the
 * challenge screens generate fresh plans. It then restarts MainActivity on top of a cleared stack
 * and deletes every row from the exercise, workout detail and goal tables.
 */
package app.exercise.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.eltarix.workoutapplication.Activity.MainActivity;

import app.history.WorkoutDatabase;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Click listener for confirming the reset action in the settings screen.
 */
public final class ResetConfirmListener implements DialogInterface.OnClickListener {
    /**
     * The settings fragment instance for performing reset operations.
     */
    public final SettingsFragment owner;
    /**
     * The context used for navigation and UI operations after reset.
     */
    public final Context context;

    public ResetConfirmListener(SettingsFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.database.saveUser(SettingsFragment.workout);

        // Gender 0 is kept as 0, and any other value is stored as 1.
        if (SettingsFragment.workout.gender == 0) {
            owner.preferences.setGender(0);
        } else {
            owner.preferences.setGender(1);
        }

        owner.preferences.setGoalCompleted(false);
        // Empty set dates never match today's formatted date, which sends
        // LowerBodyChallengeFragment and the other challenge screens down their generating branch.
        owner.preferences.editor.putString("goalSetDate", "").commit();
        owner.preferences.editor.putString("FullBodySetDate", "").commit();
        owner.preferences.editor.putString("LowerBodySetDate", "").commit();
        owner.preferences.editor.putBoolean("isExerciseAdded", false).commit();

        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        // clear all stored exercises, workout details and goals
        WorkoutDatabase database = owner.database;
        // The writable database is assigned first because the deletes use that field; a null where
        // clause removes all rows of each table.
        database.db = database.getWritableDatabase();
        database.db.delete("tbl_exercise", null, null);
        database.db.delete("tbl_workout_detail", null, null);
        database.db.delete("tbl_goal", null, null);
    }
}
