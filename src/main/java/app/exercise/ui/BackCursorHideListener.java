/*
 * Hides the feet input's cursor when the back key reaches a BackAwareEditText, so the field stops
 * looking active once the keyboard is dismissed.
 */
package app.exercise.ui;

import com.eltarix.workoutapplication.Utility.BackAwareEditText;

public final class BackCursorHideListener implements BackAwareEditText.OnBackPressedListener {
    /**
     * The fragment owns feetInput, which is read on each back press.
     */
    public final WeightReportFragment fragment;

    public BackCursorHideListener(WeightReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed(BackAwareEditText backAwareEditText) {
        this.fragment.feetInput.setCursorVisible(false);
    }
}
