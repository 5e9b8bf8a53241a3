/*
 * Opens GoalDetailActivity once an ad finishes, passing the fragment's static currentDay as the
 * "startFrom" extra. It then plays a slide-in-from-the-right transition.
 */
package app.exercise.ui;

import android.content.Intent;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;
import com.eltarix.workoutapplication.Utility.Ads;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Objects;

public final class GoalDetailAdCallback implements Ads.AdCompletionListener {

    public final FullBodyChallengeFragment fragment;

    public GoalDetailAdCallback(FullBodyChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdCompleted() {
        Objects.requireNonNull(this.fragment);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the ad completes.
        Intent intent = new Intent(fragment.requireActivity(), GoalDetailActivity.class);
        intent.putExtra("startFrom", FullBodyChallengeFragment.currentDay);
        fragment.startActivity(intent);
        // The transition is set after startActivity, because it applies to the activity start just
        // requested.
        fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
