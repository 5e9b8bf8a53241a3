package app.exercise.ui;

import android.content.DialogInterface;

public final class UnitChoiceListener implements DialogInterface.OnClickListener
{
	public final SettingsFragment host;

	public UnitChoiceListener(final SettingsFragment host)
	{
		this.host = host;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which)
	{
		// Copies the stored preference choice into the shared workout state and saves it back
		// before the dialog closes.
		SettingsFragment.workout.gender = host.preferences.getGender();
		host.database.saveUser(SettingsFragment.workout);
		dialog.dismiss();
	}
}
