/*
 * Click handler that reads the list screen's selectedIndex when the button is clicked, not when
 * the listener is built, and hands it to the player screen in the intent extra "startFrom".
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.eltarix.workoutapplication.Activity.GoalActivity;
import com.eltarix.workoutapplication.Activity.GoalDetailActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Start button of the exercise list: opens the player at the selected exercise.
 */
public final class GoalStartListener implements View.OnClickListener {
    public final GoalActivity activity;

    public GoalStartListener(GoalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, GoalDetailActivity.class);
        intent.putExtra("startFrom", activity.selectedIndex);
        activity.startActivity(intent);
        // Called right after startActivity so that the new screen enters from the right while the
        // list leaves to the left.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
