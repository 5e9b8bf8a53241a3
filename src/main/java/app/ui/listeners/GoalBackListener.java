/*
 * Click handler that holds the exercise list screen and, on each click, calls its back handling,
 * so whatever that screen does on back also runs for the arrow.
 */
package app.ui.listeners;

import android.view.View;

import com.eltarix.workoutapplication.Activity.GoalActivity;

/**
 * Sends the on-screen back arrow through onBackPressed, so it behaves like the back key.
 */
public final class GoalBackListener implements View.OnClickListener {
    public final GoalActivity activity;

    public GoalBackListener(GoalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
