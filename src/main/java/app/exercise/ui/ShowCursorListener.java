/*
 * Click handler that turns the cursor back on in its WeightReportFragment's dialogWeightInput
 * whenever the view it is attached to is tapped.
 */
package app.exercise.ui;

import android.view.View;

public final class ShowCursorListener implements View.OnClickListener {
    public ShowCursorListener(WeightReportFragment owner) {
        this.owner = owner;
    }

    public final WeightReportFragment owner;

    public final void onClick(View view) {
        this.owner.dialogWeightInput.setCursorVisible(true);
    }
}
