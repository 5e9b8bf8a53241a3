package app.ui.listeners;

import android.view.View;

import com.eltarix.workoutapplication.Activity.GoalCompleteActivity;

/**
 * The weight field shows its cursor only while it holds focus.
 */
public final class WeightFocusListener implements View.OnFocusChangeListener {
    public final GoalCompleteActivity activity;

    public WeightFocusListener(GoalCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.weightEdit.setCursorVisible(hasFocus);
    }
}
