/*
 * Runs when the splash screen is done and routes the user: without the isIntroAdded preference
 * set, the intro opens, otherwise the main screen does. The splash activity then finishes, so back
 * does not return to it.
 */
package app.ui.listeners;

import android.content.Intent;

import com.eltarix.workoutapplication.Activity.Intro1Activity;
import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.Activity.SplashActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public final class SplashNavigator implements Runnable {

    public final SplashActivity splashActivity;

    public SplashNavigator(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void run() {
        Intent nextIntent;
        if (!splashActivity.userPrefs.prefs.getBoolean("isIntroAdded", false)) {
            nextIntent = new Intent(splashActivity, Intro1Activity.class);
        } else {
            nextIntent = new Intent(splashActivity, MainActivity.class);
        }
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        splashActivity.startActivity(nextIntent);
        splashActivity.finish();
        // The transition is overridden right after finish so it applies to this switch of screens.
        splashActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
