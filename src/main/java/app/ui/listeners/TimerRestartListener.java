package app.ui.listeners;

import android.view.View;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;

// Listener: restarts the countdown with 20 seconds added
public final class TimerRestartListener implements View.OnClickListener {

    public final GoalDetailActivity activity;

    public TimerRestartListener(GoalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Add 20 seconds to the remaining time
        activity.totalMillis = activity.remainingMillis + 20000L;
        // restTimer must be non-null here; the old timer is stopped before a new one replaces
        // it.
        activity.restTimer.cancel();
        // Seconds come from integer division: 7,500 ms left gives 27,500 ms total, so the max is
        // 27.
        activity.circularProgress.setMaxProgress(activity.totalMillis / 1000);
        activity.circularProgress.setProgress(0.0, (double) (activity.totalMillis / 1000));
        activity.restTimer = new ExerciseCountDownTimer(activity, activity.totalMillis, 1000).start();
        activity.addSecondsText.setVisibility(View.INVISIBLE);
    }
}
