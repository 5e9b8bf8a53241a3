package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;

/**
 * Sound toggle where selected means sound on. Turning it off mutes and stops current playback;
 * turning it on only unmutes and replays nothing.
 */
public final class PauseToggleListener implements View.OnClickListener {
    public final GoalDetailActivity activity;

    public PauseToggleListener(GoalDetailActivity goalDetailActivity) {
        this.activity = goalDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.soundToggle.isSelected()) {
            this.activity.soundToggle.setSelected(false);
            this.activity.preferences.setMuted(true);
            this.activity.soundPlayer.stop();
        } else {
            this.activity.soundToggle.setSelected(true);
            this.activity.preferences.setMuted(false);
        }
        Log.e("adskjsadhsakjdhsaj", " ===== " + this.activity.preferences.isMuted());
    }
}
