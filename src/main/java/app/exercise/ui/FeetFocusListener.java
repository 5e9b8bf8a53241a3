/*
 * Focus listener for the fragment's feetInput field; it sets cursor visibility from the focus
 * flag, so no cursor remains after focus moves elsewhere.
 */
package app.exercise.ui;

import android.view.View;

/**
 * The cursor of feetInput is shown only while it holds focus.
 */
public final class FeetFocusListener implements View.OnFocusChangeListener {
    public final WeightReportFragment screen;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.screen.feetInput.setCursorVisible(hasFocus);
    }

    public FeetFocusListener(WeightReportFragment screen) {
        this.screen = screen;
    }
}
