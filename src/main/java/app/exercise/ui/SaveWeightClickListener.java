/*
 * Save handler for the weight dialog. It parses the typed weight, converts pounds to kilograms
 * when the kg button is not selected, and stores it as a goal weight for the fragment's selected
 * date. When that date is today, or metricSelected was set at construction, it also overwrites the
 * user's current weight and refreshes the BMI views. Input that does not parse returns early and
 * changes nothing.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.model.Measurement;
import app.util.AppUtils;

public final class SaveWeightClickListener implements View.OnClickListener
{
	public final WeightReportFragment fragment;
	public final boolean metricSelected;
	public final Context context;
	public final Dialog dialog;

	public SaveWeightClickListener(final WeightReportFragment fragment,
	                               final boolean metricSelected,
	                               final Context context,
	                               final Dialog dialog)
	{
		this.fragment = fragment;
		this.metricSelected = metricSelected;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v)
	{
		// This always holds kilograms; weightUnit only records which unit the user typed.
		final double kgWeight;
		String weightUnit;
		try
		{
			// A comma decimal, as the dialog shows a weight in a comma locale, reads as a point.
			if(fragment.kgButton.isSelected())
			{
				kgWeight =
						Double.parseDouble(fragment.dialogWeightInput.getText()
						                                             .toString()
						                                             .replace(',', '.'));
				weightUnit = "Kg";
			}
			else
			{
				kgWeight =
						AppUtils.getInstance()
						        .poundsToKilograms(Double.parseDouble(
								        fragment.dialogWeightInput.getText()
								                                  .toString()
								                                  .replace(',', '.')));
				weightUnit = "Lbs";
			}
		}
		catch(NumberFormatException e)
		{
			// Empty text or a part of a number such as "." saves nothing; the dialog stays open.
			return;
		}
		// The text of selectedDate is read with the pattern of Date.toString and rewritten as
		// day/month/year with no time. Today's date below is rewritten the same way, so the two
		// strings compare by calendar day.
		String weightDateString =
				AppUtils.getInstance()
				        .reformatDate(fragment.selectedDate.toString(),
					        "EEE MMM dd HH:mm:ss zzz yyyy",
					        "dd/MM/yyyy");
		// The goal entry is saved on every valid input, before and regardless of the date test
		// below.
		fragment.weightDatabase.saveGoalWeight(kgWeight,
			weightUnit,
			weightDateString);
		if(weightDateString.equalsIgnoreCase(AppUtils.getInstance()
		                                             .reformatDate(
				AppUtils.getInstance()
				        .getCurrentTimestamp(),
				"EEE MMM dd HH:mm:ss zzz yyyy",
				"dd/MM/yyyy")))
		{
			// Both branches load the stored user, replace its weight and unit, save it and redraw
			// BMI, so the current weight follows the latest entry.
			Measurement measurement =
					fragment.weightDatabase.getUser();
			measurement.weightUnit = weightUnit;
			measurement.weight = kgWeight;
			fragment.weightDatabase.saveUser(measurement);
			fragment.updateBmiViews(fragment.rootView, context);
		}
		else if(metricSelected)
		{
			Measurement measurement =
					fragment.weightDatabase.getUser();
			measurement.weightUnit = weightUnit;
			measurement.weight = kgWeight;
			fragment.weightDatabase.saveUser(measurement);
			fragment.updateBmiViews(fragment.rootView, context);
		}
		// The context must be a FragmentActivity, or this cast throws ClassCastException after the
		// data has already been saved.
		AppUtils.getInstance()
		        .hideKeyboard((FragmentActivity) context);
		dialog.dismiss();
	}
}
