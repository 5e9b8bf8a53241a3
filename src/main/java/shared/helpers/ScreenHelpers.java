/*
 * Stateless static helpers; each acts only on the arguments it is passed.
 */
package shared.helpers;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.Fragment;

/**
 * Small static helpers shared by the settings, report and reminder screens: dialog window setup,
 * the whole part of a number string, and button text colours.
 */
public class ScreenHelpers {

    /**
     * Parses the text from start up to the first delim: ("31.5", ".", 0) gives 31.
     */
    public static int parseLeadingInt(String s, String delim, int start) {
        // Throws if delim does not occur at or after start, since substring rejects an end before
        // its start, and throws NumberFormatException if the cut text is not an integer.
        return Integer.parseInt(s.substring(start, s.indexOf(delim)));
    }

    /**
     * No title, the given window background, the layout, then the window size (set after the
     * content so callers can look up views right away).
     */
    public static void setupDialog(Dialog dialog, int bgRes, int layoutRes, int width, int height) {
        // The no-title feature must be requested before setContentView, or the window rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(bgRes);
        dialog.setContentView(layoutRes);
        dialog.getWindow().setLayout(width, height);
    }

    public static void setSelectedWithColor(Button button, boolean selected, Context context, int colorRes) {
        // Sets both the selected state and the text colour, unlike setButtonColor.
        button.setSelected(selected);
        button.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * Sets the button's text colour only; the caller sets its selection.
     */
    public static void setButtonColor(Fragment host, int colorRes, Button button) {
        button.setTextColor(host.getResources().getColor(colorRes));
    }
}
