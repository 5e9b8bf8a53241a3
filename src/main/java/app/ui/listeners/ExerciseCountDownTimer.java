/*
 * Drives the goal detail countdown. Each tick stores the time left in the activity and redraws the
 * circular progress in seconds, and finishing hands control to prepareNextExercise.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;

public class ExerciseCountDownTimer extends CountDownTimer {
    public final GoalDetailActivity activity;

    public ExerciseCountDownTimer(GoalDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.remainingMillis = millisUntilFinished;
        // Both values are truncated to whole seconds, so 4500 ms left of 30000 shows as 4 of 30.
        this.activity.circularProgress.setProgress((double) (millisUntilFinished / 1000), (double) (this.activity.totalMillis / 1000));
        this.activity.circularProgress.setProgressTextAdapter(this.activity.progressTextAdapter);
    }

    @Override
    public void onFinish() {
        this.activity.prepareNextExercise();
    }
}
