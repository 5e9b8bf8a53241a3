/*
 * Editor action listener for inchInput on WeightReportFragment. Only IME_ACTION_DONE is acted on;
 * any other action id, such as next or go, leaves the cursor as it is.
 */
package app.exercise.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

// Hides the inch input's cursor once the keyboard's done action is pressed.
public final class InchEditorDoneListener implements TextView.OnEditorActionListener {

    public final WeightReportFragment screen;

    public InchEditorDoneListener(WeightReportFragment screen) {
        this.screen = screen;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Throws NullPointerException before the action id is checked if the screen reference is
        // null.
        Objects.requireNonNull(screen);
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.inchInput.setCursorVisible(false);
        }
        // Returning false leaves the action unconsumed, so the TextView's default handling of the
        // done action still runs after the cursor is hidden.
        return false;
    }
}
