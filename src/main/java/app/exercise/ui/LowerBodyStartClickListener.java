/*
 * Start button handler for the lower-body challenge. It seeds the shared ExerciseCache list from
 * the given items and records the mode and goal list in MainActivity's statics. It then shows an
 * interstitial whose LowerBodyStartCallback continues to the detail screen.
 */
package app.exercise.ui;

import android.view.View;

import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.Utility.Ads;

import app.challenge.ExerciseCache;

import java.util.ArrayList;
import java.util.Objects;

public final class LowerBodyStartClickListener implements View.OnClickListener
{
	public final LowerBodyChallengeFragment fragment;
	/**
	 * This is a raw list: its elements go unchecked into the ProgressInfo cache, so anything else
	 * in it would fail only when later read as ProgressInfo.
	 */
	public final ArrayList items;

	public LowerBodyStartClickListener(final LowerBodyChallengeFragment fragment,
	                            final ArrayList items)
	{
		this.fragment = fragment;
		this.items = items;
	}

	@Override
	public final void onClick(final View v)
	{
		Objects.requireNonNull(fragment);
		// items are copied only into an empty cache; otherwise the existing cache is used
		// unchanged.
		if(ExerciseCache.exercises.size() <= 0)
		{
			ExerciseCache.exercises.addAll(items);
		}
		// The mode is always 2 here.
		MainActivity.selectedMode = 2;
		// Points at the cache itself, not at items, so later cache edits are visible through it.
		MainActivity.currentGoalList =
				ExerciseCache.exercises;
		Ads.getInstance(fragment.requireActivity())
		   .showInterstitial(true,
			   new LowerBodyStartCallback(fragment));
	}
}
