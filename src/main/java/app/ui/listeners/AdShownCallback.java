/*
 * Completion callback for GoalCompleteActivity's interstitial. It starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, finishes the current activity and applies a left-to-right slide.
 */
package app.ui.listeners;

import android.content.Intent;

import com.eltarix.workoutapplication.Activity.GoalCompleteActivity;
import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.Utility.Ads;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Runs after the interstitial of the Done button: back to the main screen, as the back key does.
 */
public final class AdShownCallback implements Ads.AdCompletionListener {
    public final GoalCompleteActivity activity;

    public AdShownCallback(GoalCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdCompleted() {
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // closed instead of a second copy being stacked on top.
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
        // The transition is set right after startActivity and finish, so it applies to this
        // switch.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
