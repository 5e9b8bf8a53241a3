/*
 * Start button handler on GoalFragment. It copies GoalFragment.selectedExercises into the shared
 * ExerciseCache list and copies workoutMode and the selection into MainActivity's statics. It then
 * shows an interstitial whose GoalStartCallback opens the next screen.
 */
package app.exercise.ui;

import android.view.View;

import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.Utility.Ads;

import app.challenge.ExerciseCache;

import java.util.Objects;

public final class GoalStartClickListener implements View.OnClickListener
{
	public final GoalFragment fragment;

	public GoalStartClickListener(final GoalFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v)
	{
		Objects.requireNonNull(fragment);
		// The cache is filled only when empty, so entries already there are kept.
		if(ExerciseCache.exercises.size() <= 0)
		{
			ExerciseCache.exercises.addAll(GoalFragment.selectedExercises);
		}
		// Shared state is set before the ad, so it is in place when the completion callback runs.
		MainActivity.selectedMode = GoalFragment.workoutMode;
		// Unlike the cache fill above, this assigns the selected list itself, so currentGoalList
		// and the cache are separate list objects.
		MainActivity.currentGoalList =
				GoalFragment.selectedExercises;
		Ads.getInstance(fragment.requireActivity())
		   .showInterstitial(true,
			   new GoalStartCallback(fragment));
	}
}
