/*
 * Opens the height picker dialog when the settings row is tapped. The dialog is built from the
 * dialog_setheight layout and prefilled from the shared SettingsFragment.workout. For a "Cm" unit,
 * one field holds centimetres and the inch field is hidden. For any other unit, the stored height
 * is converted to feet and inches across both fields. Save goes to WeightSaveListener with both
 * fields, and cancel only dismisses the dialog.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.util.AppUtils;

import shared.helpers.ScreenHelpers;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.text.DecimalFormat;
import java.util.Objects;

public final class HeightDialogClickListener implements View.OnClickListener
{
	public final SettingsFragment host;

	public HeightDialogClickListener(final SettingsFragment host)
	{
		this.host = host;
	}

	@Override
	public final void onClick(View v)
	{
		Objects.requireNonNull(host);
		final Dialog pickerdialog =
				new Dialog(host.requireContext());
		ScreenHelpers.setupDialog(pickerdialog,
			android.R.color.transparent,
			R.layout.dialog_setheight,
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
		final EditText editInch, editFeet;
		final Button cancel, save;
		editFeet = pickerdialog.findViewById(R.id.editFeet);
		editInch = pickerdialog.findViewById(R.id.editInch);
		cancel = pickerdialog.findViewById(R.id.btnCancel);
		save = pickerdialog.findViewById(R.id.btnSave);
		if(SettingsFragment.workout.heightUnit.equals("Cm"))
		{
			// The pattern keeps at most two fraction digits and drops trailing zeros, so 175.456
			// shows as "175.46" and 170.0 as "170".
			final DecimalFormat df =
					new DecimalFormat("##.##");
			String dfs = df.format(SettingsFragment.workout.height);
			editFeet.setText(new StringBuilder().append(dfs)
			                                                 .toString());
			editInch.setVisibility(View.GONE);
		}
		else
		{
			// The stored height is passed as text to cmToFeetInches, and the result is split on
			// the apostrophe. One piece fills only the feet field, two pieces fill feet and
			// inches, and any other count leaves both fields empty.
			final String ht = AppUtils.getInstance()
			                          .cmToFeetInches(new StringBuilder().append(
					                          SettingsFragment.workout.height)
			                                                                          .toString());
			String[] edits = ht.split("'");
			if(edits.length == 1)
			{
				editFeet.setText(edits[0]);
			}
			else if(edits.length == 2)
			{
				editFeet.setText(edits[0]);
				editInch.setText(edits[1]);
			}
		}
		// This runs after the prefill for the same unit test and also sets the "Cm" hint, so the
		// lone visible field is labelled even when its text is empty.
		if(SettingsFragment.workout.heightUnit.equals("Cm"))
		{
			editInch.setVisibility(View.GONE);
			editFeet.setHint("Cm");
		}
		// Save reads both fields even when the inch field is hidden.
		save.setOnClickListener(new WeightSaveListener(host,
			pickerdialog,
			editFeet,
			editInch));

		cancel.setOnClickListener(new DialogDismissClickListener(pickerdialog));
		pickerdialog.show();
	}
}
