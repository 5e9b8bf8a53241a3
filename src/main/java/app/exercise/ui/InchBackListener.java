/*
 * Back-key hook registered on the inchInput BackAwareEditText. Because focus is kept,
 * InchFocusListener shows the cursor again only after a later focus change.
 */
package app.exercise.ui;

import com.eltarix.workoutapplication.Utility.BackAwareEditText;

/**
 * Pressing back hides the cursor of inchInput. Text and focus are left unchanged.
 */
public final class InchBackListener implements BackAwareEditText.OnBackPressedListener {
    public final WeightReportFragment screen;

    @Override
    public final void onBackPressed(BackAwareEditText backAwareEditText) {
        this.screen.inchInput.setCursorVisible(false);
    }

    public InchBackListener(WeightReportFragment screen) {
        this.screen = screen;
    }
}
