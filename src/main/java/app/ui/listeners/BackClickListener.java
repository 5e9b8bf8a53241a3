/*
 * Forwards a click on its view to the goal detail activity's onBackPressed, so leaving goes
 * through the activity's own back handling.
 */
package app.ui.listeners;

import android.view.View;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;

public final class BackClickListener implements View.OnClickListener {
    public final GoalDetailActivity activity;

    public BackClickListener(GoalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
