/*
 * Weight-unit click handler that works like KgButtonClickListener but is keyed on kgButton's
 * state. It swaps both buttons' selected flags and colours, then redraws the dialog's trimmed
 * weight text through showFormattedWeight.
 */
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
        // The KG button's selection decides the direction; afterwards exactly one button is
        // selected. The trimmed input is reformatted with true for KG and false for LBS.
        if (owner.kgButton.isSelected()) {
            // Switch to LBS
            owner.kgButton.setSelected(false);
            // gray_border marks the button being deselected and colorWhite the one being selected.
            ScreenHelpers.setButtonColor(owner, R.color.gray_border, owner.kgButton);
            owner.lbsButton.setSelected(true);
            ScreenHelpers.setButtonColor(owner, R.color.colorWhite, owner.lbsButton);

            // The text is read after the buttons are restyled; a blank field is passed on as an
            // empty string.
            String inputWeight = owner.dialogWeightInput.getText().toString().trim();
            owner.showFormattedWeight(inputWeight, false);
        } else {
            // Switch to KG
            owner.kgButton.setSelected(true);
            // This branch runs whenever kgButton is not selected, including when neither button
            // is, so it always ends with kg selected.
            ScreenHelpers.setButtonColor(owner, R.color.colorWhite, owner.kgButton);
            owner.lbsButton.setSelected(false);
            ScreenHelpers.setButtonColor(owner, R.color.gray_border, owner.lbsButton);

            String inputWeight = owner.dialogWeightInput.getText().toString().trim();
            owner.showFormattedWeight(inputWeight, true);
        }
    }
}
