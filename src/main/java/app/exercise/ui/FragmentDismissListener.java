package app.exercise.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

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
		// The context must be a b.m.a.e_2, or this cast throws ClassCastException.
		final b.m.a.e_2 activity = (b.m.a.e_2) context;
		AppUtils.getInstance()
		        .hideKeyboard(activity);
		this.dialog.dismiss();
		final b.m.a.k fm =
				(b.m.a.k) activity.r();
		Objects.requireNonNull(fm);
		final b.m.a.a_2 ft =
				new b.m.a.a_2(fm);
		androidx.fragment.app.FragmentManager attachedManager =
				fragment.getFragmentManager();
		// Throws before anything is queued when the fragment's manager is set and differs from ft.q's.
		if(attachedManager != null && attachedManager != ft.q.fm)
		{
			throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
		}
		// Detach and reattach the fragment so its view is rebuilt
		ft.b(new b.m.a.r.a_2(6,
			fragment));
		ft.b(new b.m.a.r.a_2(7,
			fragment));
		ft.h();
	}
}
