/*
 * Focus listener for dialogWeightInput on WeightReportFragment. It runs on every focus change and
 * sets the cursor from the negated flag, the opposite of the feet and inch listeners.
 */
package app.exercise.ui;

import android.view.View;

/**
 * Cursor visibility is inverted: hidden while dialogWeightInput is focused, shown when focus
 * leaves.
 */
public final class WeightInputFocusListener implements View.OnFocusChangeListener {
    public final WeightReportFragment screen;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        screen.dialogWeightInput.setCursorVisible(!hasFocus);
    }

    public WeightInputFocusListener(WeightReportFragment screen) {
        this.screen = screen;
    }
}
