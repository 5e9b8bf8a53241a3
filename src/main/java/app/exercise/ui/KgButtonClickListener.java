/*
 * Click handler for the weight-unit pair on WeightReportFragment. It reads lbsButton's selection
 * and swaps the selected state and colour on both buttons. It then passes the trimmed
 * dialogWeightInput text to showFormattedWeight, which redraws the value for the new unit.
 */
package app.exercise.ui;

import android.view.View;

import shared.helpers.ScreenHelpers;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Flips the weight unit between lbs and kg, so exactly one button ends up selected.
 */
public final class KgButtonClickListener implements View.OnClickListener
{
	public final WeightReportFragment host;
	public KgButtonClickListener(final WeightReportFragment host)
	{
		this.host = host;
	}

	@Override
	public final void onClick(View v)
	{
		if(host.lbsButton.isSelected())
		{
			host.lbsButton.setSelected(false);
			// Selection and colour are set separately: gray_border for the button being
			// deselected, colorWhite for the one being selected.
			ScreenHelpers.setButtonColor(host,
				R.color.gray_border,
				host.lbsButton);
			host.kgButton.setSelected(true);
			ScreenHelpers.setButtonColor(host,
				R.color.colorWhite,
				host.kgButton);
			// The flag is true when kg becomes selected and false when lbs does.
			host.showFormattedWeight(host.dialogWeightInput.getText()
			                                               .toString()
			                                               .trim(),
				true);
		}
		else
		{
			// Reached whenever lbsButton is not selected, including when neither button was, so
			// this branch always ends with lbs selected.
			host.lbsButton.setSelected(true);
			ScreenHelpers.setButtonColor(host,
				R.color.colorWhite,
				host.lbsButton);
			host.kgButton.setSelected(false);
			ScreenHelpers.setButtonColor(host,
				R.color.gray_border,
				host.kgButton);
			host.showFormattedWeight(host.dialogWeightInput.getText()
			                                               .toString()
			                                               .trim(),
				false);
		}
	}
}
