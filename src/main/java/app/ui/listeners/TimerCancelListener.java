package app.ui.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;

// Listener: cancels the countdown and runs the finish handler right away
public final class TimerCancelListener implements View.OnClickListener {

    public final GoalDetailActivity activity;

    public TimerCancelListener(GoalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cancel any running countdown
        CountDownTimer timer = activity.restTimer;
        if (timer != null) {
            // cancel() stops the ticks and suppresses onFinish, so prepareNextExercise below runs
            // only once for this timer.
            timer.cancel();
        }
        // Null marks that no countdown is running.
        activity.restTimer = null;
        activity.prepareNextExercise();
    }
}
