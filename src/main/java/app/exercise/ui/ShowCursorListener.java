package app.exercise.ui;

import android.view.View;

public final class ShowCursorListener implements View.OnClickListener {
    public ShowCursorListener(WeightReportFragment weightReportFragment) {
        this.owner = weightReportFragment;
    }

    public final WeightReportFragment owner;

    /**
     * Runs on tap; the owner's dialogWeightInput must already exist by then.
     */
    public final void onClick(View view) {
        this.owner.dialogWeightInput.setCursorVisible(true);
    }
}
