/*
 * Start button handler for the full-body challenge. It seeds the shared ExerciseCache list with
 * the fragment's items, sets MainActivity's mode to 1 and points currentGoalList at that shared
 * list. It then shows an interstitial whose GoalDetailAdCallback continues the flow.
 */
package app.exercise.ui;

import android.view.View;

import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.Utility.Ads;

import java.util.ArrayList;
import java.util.Objects;

import app.challenge.ExerciseCache;

/**
 * Fills the shared exercise cache and mode, then shows an interstitial that opens goal details
 * when it completes.
 */
public final class FullBodyStartClickListener implements View.OnClickListener {
    public final FullBodyChallengeFragment fragment;
    /**
     * This is a raw list: its elements are added unchecked to the ProgressInfo cache, so anything
     * else in it would fail only when later read as ProgressInfo.
     */
    public final ArrayList items;

    public FullBodyStartClickListener(FullBodyChallengeFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.fragment);
        // Items are added only while the cache is empty, so repeated clicks never duplicate
        // entries.
        if (ExerciseCache.exerciseList.size() <= 0) {
            ExerciseCache.exerciseList.addAll(this.items);
        }
        // Both statics are set before the ad is shown, so they are in place when the completion
        // callback runs.
        MainActivity.selectedMode = 1;
        MainActivity.currentGoalList = ExerciseCache.exerciseList;
        Ads.getInstance(this.fragment.requireActivity()).showInterstitial(true, new GoalDetailAdCallback(fragment));
    }
}
