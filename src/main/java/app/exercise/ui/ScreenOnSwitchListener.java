/*
 * Stores the switch state under the "screenOn" preference, committed synchronously through the
 * editor held by the fragment's preferences object. It dims the switch to half opacity while
 * unchecked and restores full opacity when checked.
 */
package app.exercise.ui;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Objects;

public final class ScreenOnSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment profile;
    public final SwitchCompat screenSwitch;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Objects.requireNonNull(profile);
        screenSwitch.setAlpha(!isChecked ? 0.5f : 1.0f);
        profile.preferences.editor.putBoolean("screenOn", isChecked).commit();
    }

    public ScreenOnSwitchListener(SettingsFragment profile, SwitchCompat screenSwitch) {
        this.profile = profile;
        this.screenSwitch = screenSwitch;
    }
}
