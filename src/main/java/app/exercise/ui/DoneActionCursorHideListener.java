/*
 * Hides the feet input's cursor when the editor reports the done action. Returning false in every
 * case leaves the action unconsumed, so the editor's default handling still runs.
 */
package app.exercise.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

public final class DoneActionCursorHideListener implements TextView.OnEditorActionListener {
    public final WeightReportFragment fragment;

    public DoneActionCursorHideListener(WeightReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Objects.requireNonNull(this.fragment);
        // 6 is the IME "done" action
        if (actionId != 6) {
            return false;
        }
        this.fragment.feetInput.setCursorVisible(false);
        // The result stays false after hiding the cursor too, so the keyboard's normal done
        // behaviour is kept.
        return false;
    }
}
