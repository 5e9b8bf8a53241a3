/*
 * Focus listener for the fragment's inchInput field; it sets cursor visibility from the focus
 * flag, so no cursor remains after focus moves elsewhere.
 */
package app.exercise.ui;

import android.view.View;

/**
 * The cursor of inchInput is shown only while it holds focus.
 */
public final class InchFocusListener implements View.OnFocusChangeListener {
    public final WeightReportFragment screen;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.screen.inchInput.setCursorVisible(hasFocus);
    }

    public InchFocusListener(WeightReportFragment screen) {
        this.screen = screen;
    }
}
