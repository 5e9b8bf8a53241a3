/*
 * Stores the voice guide on/off setting whenever its switch is toggled and dims the switch to half
 * alpha while it is off.
 */
package app.exercise.ui;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Objects;

public final class VoiceGuideSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final SwitchCompat switchVoiceGuide;

    public VoiceGuideSwitchListener(SettingsFragment fragment, SwitchCompat switchVoiceGuide) {
        this.fragment = fragment;
        this.switchVoiceGuide = switchVoiceGuide;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Objects.requireNonNull(this.fragment);
        switchVoiceGuide.setAlpha(!isChecked ? 0.5f : 1.0f);
        // The preference key is written directly through the fragment's editor, and commit saves
        // it synchronously.
        this.fragment.preferences.editor.putBoolean("soundVoiceGuide", isChecked).commit();
    }
}
