package app.exercise.ui;

import android.view.View;

import shared.helpers.ScreenHelpers;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Click listener for toggling weight units between KG and LBS.
 */
public final class LbsButtonClickListener implements View.OnClickListener {
    /**
     * The fragment instance providing context and logic.
     */
    public final WeightReportFragment owner;

    public LbsButtonClickListener(WeightReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        WeightReportFragment dialog = owner;

        // The KG button's selection decides the direction; afterwards exactly one button is
        // selected. The trimmed input is reformatted with true for KG and false for LBS.
        if (dialog.kgButton.isSelected()) {
            // Switch to LBS
            dialog.kgButton.setSelected(false);
            ScreenHelpers.setButtonColor(dialog, R.color.gray_border, dialog.kgButton);
            dialog.lbsButton.setSelected(true);
            ScreenHelpers.setButtonColor(dialog, R.color.colorWhite, dialog.lbsButton);

            String inputWeight = dialog.dialogWeightInput.getText().toString().trim();
            dialog.showFormattedWeight(inputWeight, false);
        } else {
            // Switch to KG
            dialog.kgButton.setSelected(true);
            ScreenHelpers.setButtonColor(dialog, R.color.colorWhite, dialog.kgButton);
            dialog.lbsButton.setSelected(false);
            ScreenHelpers.setButtonColor(dialog, R.color.gray_border, dialog.lbsButton);

            String inputWeight = dialog.dialogWeightInput.getText().toString().trim();
            dialog.showFormattedWeight(inputWeight, true);
        }
    }
}
