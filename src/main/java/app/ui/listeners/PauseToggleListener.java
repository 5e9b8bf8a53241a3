/*
 * Toggles voice prompts on the goal detail screen. The sound button's selected state means sound
 * is on, and the mute preference is saved to match each change.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;

public final class PauseToggleListener implements View.OnClickListener {
    public final GoalDetailActivity activity;

    public PauseToggleListener(GoalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.soundButton.isSelected()) {
            this.activity.soundButton.setSelected(false);
            this.activity.preferences.setSoundMute(true);
            // Muting also stops speech already playing; the null check skips this when no speech
            // engine is set.
            if (this.activity.tts != null) this.activity.tts.stop();
        } else {
            this.activity.soundButton.setSelected(true);
            this.activity.preferences.setSoundMute(false);
        }
        Log.e("adskjsadhsakjdhsaj", " ===== " + this.activity.preferences.isSoundMute());
    }
}
