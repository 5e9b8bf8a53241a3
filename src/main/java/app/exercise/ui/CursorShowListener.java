package app.exercise.ui;

import android.view.View;

/**
 * Tapping shows the cursor of inchInput. InchBackListener hides it again on back.
 */
public final class CursorShowListener implements View.OnClickListener {
    public final WeightReportFragment screen;

    @Override
    public final void onClick(View view) {
        screen.inchInput.setCursorVisible(true);
    }

    public CursorShowListener(WeightReportFragment screen) {
        this.screen = screen;
    }
}
