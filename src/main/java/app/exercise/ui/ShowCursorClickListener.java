/*
 * Makes the feet input's cursor visible when the bound view is tapped, reading the field from the
 * WeightReportFragment passed in.
 */
package app.exercise.ui;

import android.view.View;

public final class ShowCursorClickListener implements View.OnClickListener {

    public final WeightReportFragment screen;

    public ShowCursorClickListener(WeightReportFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.feetInput.setCursorVisible(true);
    }
}
