package app.ui.listeners;

import android.view.View;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;

/**
 * Keeps the click logic in the activity's recordRep; this class only forwards the click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final GoalDetailActivity activity;

    public ActionClickListener(GoalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.recordRep();
    }
}
