/*
 * Dismiss listener for a SettingsFragment dialog; on dismiss it asks AppUtils to hide the soft
 * keyboard for the fragment's host activity.
 */
package app.exercise.ui;

import android.content.DialogInterface;

import app.util.AppUtils;

import java.util.Objects;

/**
 * Hides the keyboard whenever the dialog closes, whichever way it was dismissed.
 */
public final class HideKeyboardDismissListener implements DialogInterface.OnDismissListener
{
	public final SettingsFragment fragment;

	public HideKeyboardDismissListener(final SettingsFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		Objects.requireNonNull(fragment);
		// requireActivity throws IllegalStateException if the fragment is already detached when
		// the dialog closes.
		AppUtils.getInstance()
		        .hideKeyboard(fragment.requireActivity());
	}
}
