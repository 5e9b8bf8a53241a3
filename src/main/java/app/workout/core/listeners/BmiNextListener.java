/*
 * Click handler for the last questionnaire page. The order matters: the user record and
 * preferences are written before MainActivity starts, so the main screen finds them. commit writes
 * the preferences synchronously rather than in the background.
 */
package app.workout.core.listeners;

import android.content.Intent;
import android.view.View;

import com.eltarix.workoutapplication.Activity.Intro1Activity;
import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.Activity.PersonalDetailsActivity;

import app.history.WorkoutDatabase;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Ends the onboarding: saves the user (the row in tbl_user, and the gender, height and
 * "isIntroAdded" preferences that the start and the main screen read), opens the main screen and
 * closes the intro and the questionnaire.
 */
public final class BmiNextListener implements View.OnClickListener {
    public final PersonalDetailsActivity activity;

    public BmiNextListener(PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WorkoutDatabase.getInstance(activity).saveUser(activity.userData);
        activity.userPrefs.setGender(activity.userData.gender);
        // Height is stored as a whole number, so any fraction is dropped.
        activity.userPrefs.editor.putInt("height", (int) activity.userData.height)
                .putBoolean("isIntroAdded", true).commit();
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The intro screen is reached through a static reference that may be null; in that case
        // only this screen is closed.
        if (Intro1Activity.activity != null) {
            Intro1Activity.activity.finish();
        }
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
