/*
 * Click handler that switches the shared workout's gender to 0. It swaps which icon is tinted gray
 * and records in flags[0] whether the previous value was 1. The settings view is then rebuilt from
 * the updated state.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Objects;

public final class ResetColorClickListener implements View.OnClickListener
{
	public final SettingsFragment host;
	public final boolean[] flags;
	public final ImageView darkIcon;
	public final ImageView grayIcon;
	public final Context context;

	public ResetColorClickListener(final SettingsFragment host,
	                               final boolean[] flags,
	                               final ImageView darkIcon,
	                               final ImageView grayIcon,
	                               final Context context)
	{
		this.host = host;
		this.flags = flags;
		this.darkIcon = darkIcon;
		this.grayIcon = grayIcon;
		this.context = context;
	}

	@Override
	public final void onClick(View v)
	{
		Objects.requireNonNull(host);
		// Must be checked before gender is reset to 0 below; flags is shared, so the
		// caller sees flags[0].
		if(SettingsFragment.workout.gender == 1)
		{
			flags[0] = true;
		}
		// Clearing the filter shows the dark icon in its own colours, while the other icon is
		// tinted colorgray to mark it unselected.
		darkIcon.setColorFilter(null);
		grayIcon.setColorFilter(host.getResources()
		                            .getColor(R.color.colorgray));
		SettingsFragment.workout.gender = 0;
		// This is called after gender changes, so the rebuilt rows show the new value.
		host.populateSettings(host.rootView,
			context);
	}
}
