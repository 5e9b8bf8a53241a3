/*
 * Click handler that replaces the content of frameMainContent with a new HomeFragment tagged
 * "HomeFragment", using slide animations.
 */
package app.exercise.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Objects;

public final class HomeFragmentClickListener implements View.OnClickListener
{
	public final GoalFragment fragment;

	public HomeFragmentClickListener(final GoalFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		// getActivity returns null once the fragment is detached, so a tap in that state throws
		// here.
		final FragmentManager fragmentManager =
				fragment.getActivity().getSupportFragmentManager();
		// Throws NullPointerException before any transaction is built if the manager is null.
		Objects.requireNonNull(fragmentManager);
		final FragmentTransaction fragmentTransaction =
				fragmentManager.beginTransaction();
		// Custom animations apply only to operations added after this call, so it must stay before
		// replace.
		fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,
			R.anim.slide_out_left);
		fragmentTransaction.replace(R.id.frameMainContent,
			new HomeFragment(),
			"HomeFragment");
		// commit is scheduled asynchronously and throws IllegalStateException if the activity has
		// already saved its state.
		fragmentTransaction.commit();
	}
}
