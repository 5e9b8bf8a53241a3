/*
 * Click handler that dismisses the dialog given at construction, whichever view was tapped; the
 * height dialog's cancel button uses it.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener
{
	public final Dialog dialog;

	public DialogDismissClickListener(final Dialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v)
	{
		dialog.dismiss();
	}
}
