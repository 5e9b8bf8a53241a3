/*
 * Back-key hook registered on a BackAwareEditText for dialogWeightInput. Because focus stays put,
 * WeightInputFocusListener does not change the cursor again until focus next moves.
 */
package app.exercise.ui;

import com.eltarix.workoutapplication.Utility.BackAwareEditText;

/**
 * Pressing back while editing hides the cursor of dialogWeightInput without changing its text or
 * focus.
 */
public final class WeightInputBackListener implements BackAwareEditText.OnBackPressedListener {
    public final WeightReportFragment screen;

    @Override
    public final void onBackPressed(BackAwareEditText backAwareEditText) {
        screen.dialogWeightInput.setCursorVisible(false);
    }

    public WeightInputBackListener(WeightReportFragment screen) {
        this.screen = screen;
    }
}
