/*
 * Click handler that opens the host settings fragment's time dialog on any tap, passing
 * Boolean.FALSE and the context captured at construction.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.View;

public final class ContextClickListener implements View.OnClickListener
{
	public final SettingsFragment host;
	public final Context context;

	public ContextClickListener(final SettingsFragment host, final Context context)
	{
		this.host = host;
		this.context = context;
	}

	@Override
	public final void onClick(final View v)
	{
		host.showTimeDialog(Boolean.FALSE,
			context);
	}
}
