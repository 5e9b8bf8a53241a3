package app.exercise.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;

import java.util.Objects;

/**
 * On dismiss, clears the fragment's open flag, hides the keyboard and queues the detach and
 * reattach.
 */
public final class FragmentDismissListener implements DialogInterface.OnDismissListener
{
	public final WeightReportFragment fragment;
	public final Context context;
	public final Dialog dialog;

	public FragmentDismissListener(final WeightReportFragment fragment,
	                               final Context context,
	                               final Dialog dialog)
	{
		this.fragment = fragment;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		fragment.dialogOpen = false;
		// The context must be a FragmentActivity, or this cast throws ClassCastException.
		final FragmentActivity activity = (FragmentActivity) context;
		AppUtils.getInstance()
		        .hideKeyboard(activity);
		this.dialog.dismiss();
		final FragmentManager fm =
				activity.getSupportFragmentManager();
		Objects.requireNonNull(fm);
		final FragmentTransaction ft =
				fm.beginTransaction();
		// Detach and reattach the fragment so its view is rebuilt; detach throws when the fragment
		// is attached to another manager.
		ft.detach(fragment);
		ft.attach(fragment);
		ft.commitAllowingStateLoss();
	}
}
