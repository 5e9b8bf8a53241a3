package app.exercise.ui;

import android.view.View;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Objects;

/**
 * Each click shows a new HomeFragment in frameMainContent, tagged "HomeFragment", with a slide
 * animation.
 */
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
		final b.m.a.k fragmentManager =
				(b.m.a.k) ((b.m.a.e_2) fragment.getActivity()).r();
		// Throws NullPointerException before any transaction is built if the cast value is null.
		Objects.requireNonNull(fragmentManager);
		final b.m.a.a_2 fragmentTransaction =
				new b.m.a.a_2(fragmentManager);
		fragmentTransaction.f(R.anim.slide_in_right,
			R.anim.slide_out_left);
		fragmentTransaction.e(R.id.frameMainContent,
			new HomeFragment(),
			"HomeFragment");
		fragmentTransaction.c();
	}
}
