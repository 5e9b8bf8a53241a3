/*
 * Editor action handler paired with WeightClickListener on the completion screen's weight field: a
 * tap shows the cursor and finishing entry with done hides it, while any other action leaves the
 * cursor as it is.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.GoalCompleteActivity;

/**
 * Hides the weight field's cursor on the keyboard's done action.
 */
public final class WeightEditorActionListener implements TextView.OnEditorActionListener {
    public final GoalCompleteActivity activity;

    public WeightEditorActionListener(GoalCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the IME "done" action; the event is left unconsumed so the default handling runs.
        if (actionId == 6) {
            this.activity.weightEdit.setCursorVisible(false);
        }
        return false;
    }
}
