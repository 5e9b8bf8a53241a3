package app.ui.listeners;

import com.eltarix.workoutapplication.Activity.GoalCompleteActivity;
import com.eltarix.workoutapplication.Utility.BackAwareEditText;

/**
 * Back while typing the weight hides the cursor; text and focus are left as they are.
 */
public final class WeightBackListener implements BackAwareEditText.OnBackPressedListener {
    public final GoalCompleteActivity activity;

    public WeightBackListener(GoalCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed(BackAwareEditText backAwareEditText) {
        this.activity.weightEdit.setCursorVisible(false);
    }
}
