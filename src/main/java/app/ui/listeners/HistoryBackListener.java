/*
 * Forwards a click to the goal history activity's onBackPressed, so leaving the screen goes
 * through the activity's normal back handling.
 */
package app.ui.listeners;

import android.view.View;

import com.eltarix.workoutapplication.Activity.GoalHistoryActivity;

// Listener: navigates back
public final class HistoryBackListener implements View.OnClickListener {

    public final GoalHistoryActivity activity;

    public HistoryBackListener(GoalHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
