/*
 * Sends a click to the settings screen's time dialog, always passing true and the Context captured
 * when the listener was built.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public final SettingsFragment screen;
    public final Context context;

    public ConfirmClickListener(SettingsFragment screen, Context context) {
        this.screen = screen;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        screen.showTimeDialog(Boolean.TRUE, context);
    }
}
