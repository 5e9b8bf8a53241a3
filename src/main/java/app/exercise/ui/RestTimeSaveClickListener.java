/*
 * Saves the seconds typed in the time dialog under the key it was given, then updates the settings
 * rest label and closes the dialog.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

import app.util.PreferencesManager;

/**
 * Saves the entered seconds under the key of the dialog (rest or countdown time) and updates the
 * rest label in settings.
 */
public final class RestTimeSaveClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final EditText editText;
    public final Dialog dialog;
    public final String key;

    public RestTimeSaveClickListener(SettingsFragment fragment, EditText editText, Dialog dialog, String key) {
        this.fragment = fragment;
        this.editText = editText;
        this.dialog = dialog;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.fragment);
        // Empty input is replaced with "0", so the parse below stores 0 rather than failing. Other
        // text that is not an integer, such as "5.5", makes parseInt throw.
        if (editText.getText().toString().isEmpty() || editText.getText().toString().equals("")) {
            editText.setText("0");
        }
        PreferencesManager preferencesManager = this.fragment.preferences;
        // commit writes the value synchronously before the label reads the rest time back. For
        // example, entering 45 with the rest key shows "45 SEC".
        preferencesManager.editor.putInt(key, Integer.parseInt(editText.getText().toString().trim())).commit();
        this.fragment.restTimeText.setText(this.fragment.preferences.getRestTimeInSec() + " SEC");
        dialog.dismiss();
    }
}
