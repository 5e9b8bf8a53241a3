/*
 * Click handler for the metric/imperial button pair on WeightReportFragment. The metricButton
 * selection picks the branch; both buttons are restyled, inchInput is shown or hidden, feetInput
 * is relabelled and heightUnit set. applyWeightInput then recomputes the height from the field
 * text. In either branch the height and unit then go to weightDatabase, and updateBmiViews redraws
 * BMI using rootView and context.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import shared.helpers.ScreenHelpers;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Objects;

/**
 * Switches height entry between one centimetre field and feet plus inches, then stores the height
 * and refreshes BMI.
 */
public final class InchButtonClickListener implements View.OnClickListener
{
	public final WeightReportFragment fragment;
	public final Button metricButton;
	public final Context context;
	public final Button imperialButton;
	public final View rootView;

	public InchButtonClickListener(final WeightReportFragment fragment,
	                               final Button metricButton,
	                               final Context context,
	                               final Button imperialButton,
	                               final View rootView)
	{
		this.fragment = fragment;
		this.metricButton = metricButton;
		this.context = context;
		this.imperialButton = imperialButton;
		this.rootView = rootView;
	}

	@Override
	public final void onClick(final View v)
	{
		Objects.requireNonNull(fragment);
		// When metricButton is selected, the click selects imperialButton and changes to
		// centimetre entry.
		if(metricButton.isSelected())
		{
			// gray_border styles the button being deselected and colorWhite the one being
			// selected.
			ScreenHelpers.setSelectedWithColor(metricButton,
				false,
				context,
				R.color.gray_border);
			ScreenHelpers.setSelectedWithColor(imperialButton,
				true,
				context,
				R.color.colorWhite);
			// Hiding inchInput leaves its text in place, and that text is still read and passed
			// below.
			fragment.inchInput.setVisibility(View.GONE);
			fragment.feetInput.setHint(fragment.getResources().getString(R.string.txtCm));
			// heightUnit is set before applyWeightInput, whose last argument is true only in this
			// branch.
			fragment.currentWeightEntry.heightUnit = "Cm";
			// feetInput text is passed without trimming here, while the other branch trims it.
			fragment.applyWeightInput(fragment.feetInput.getText()
			                                            .toString(),
				fragment.inchInput.getText()
				                  .toString()
				                  .trim(),
				true);
		}
		else
		{
			// Reached when metricButton is not selected. The click selects it and restores
			// feet-plus-inches entry with unit In.
			ScreenHelpers.setSelectedWithColor(metricButton,
				true,
				context,
				R.color.colorWhite);
			ScreenHelpers.setSelectedWithColor(imperialButton,
				false,
				context,
				R.color.gray_border);
			fragment.inchInput.setVisibility(View.VISIBLE);
			fragment.feetInput.setHint(fragment.getResources().getString(R.string.txtFt));
			fragment.currentWeightEntry.heightUnit = "In";
			// Both fields are trimmed here, and the flag is false.
			fragment.applyWeightInput(fragment.feetInput.getText()
			                                            .toString()
			                                            .trim(),
				fragment.inchInput.getText()
				                  .toString()
				                  .trim(),
				false);
		}
		// The height is read after applyWeightInput and truncated: 170.9 is stored as 170.
		fragment.weightDatabase.updateUserHeight((int) fragment.currentWeightEntry.height,
			fragment.currentWeightEntry.heightUnit);
		// BMI views are redrawn only after the new height has been stored.
		fragment.updateBmiViews(rootView,
			context);
	}
}
