/*
 * Stores the switch state under the "soundMute" preference, so checked means true, committed
 * through the fragment's preferences editor. It dims the switch to half opacity while unchecked
 * and shows it at full opacity when checked.
 */
package app.exercise.ui;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Objects;

public final class SoundMuteSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment profile;
    public final SwitchCompat soundSwitch;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Objects.requireNonNull(profile);
        soundSwitch.setAlpha(!isChecked ? 0.5f : 1.0f);
        profile.preferences.editor.putBoolean("soundMute", isChecked).commit();
    }

    public SoundMuteSwitchListener(SettingsFragment profile, SwitchCompat soundSwitch) {
        this.profile = profile;
        this.soundSwitch = soundSwitch;
    }
}
