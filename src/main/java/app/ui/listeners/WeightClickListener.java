/*
 * Click handler for the weight field on the completion screen; it changes only whether the cursor
 * shows, never the field's text.
 */
package app.ui.listeners;

import android.view.View;

import com.eltarix.workoutapplication.Activity.GoalCompleteActivity;

/**
 * Tapping the weight field shows its cursor; WeightBackListener hides it again.
 */
public final class WeightClickListener implements View.OnClickListener {
    public final GoalCompleteActivity activity;

    public WeightClickListener(GoalCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.weightEdit.setCursorVisible(true);
    }
}
