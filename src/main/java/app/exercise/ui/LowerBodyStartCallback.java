/*
 * Completion callback for the lower-body start flow. It builds an Intent to GoalDetailActivity
 * with LowerBodyChallengeFragment.savedPosition as startFrom, launches it from the fragment, then
 * sets the slide animation on the host activity.
 */
package app.exercise.ui;

import android.content.Intent;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;
import com.eltarix.workoutapplication.Utility.Ads;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Objects;

/**
 * After the interstitial completes, opens the goal detail screen with a right-to-left slide.
 */
public final class LowerBodyStartCallback implements Ads.AdCompletionListener
{
	public final LowerBodyChallengeFragment fragment;

	public LowerBodyStartCallback(final LowerBodyChallengeFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onAdCompleted()
	{
		Objects.requireNonNull(fragment);
		// requireActivity throws IllegalStateException if the fragment is detached by the time the
		// ad completes.
		final Intent intent =
				new Intent(fragment.requireActivity(),
					GoalDetailActivity.class);
		// savedPosition is read when the ad completes, not at click time, so any later change is
		// used.
		intent.putExtra("startFrom",
			LowerBodyChallengeFragment.savedPosition);
		fragment.startActivity(intent);
		// The animation is overridden right after startActivity so it applies to this switch.
		fragment.requireActivity()
		        .overridePendingTransition(R.anim.slide_in_right,
			        R.anim.slide_out_left);
	}
}
