package shared.helpers;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import androidx.fragment.app.Fragment;

/**
 * Small static helpers shared by the settings, report and reminder screens: string building,
 * dialog window setup, the whole part of a number string, and button text colours. The classes
 * support.text.QueryBuilder, common.helper.QueryBuilder and app.common.QueryBuilder extend this
 * one, so each caller reaches the same methods under its own import.
 */
public class QueryBuilder {

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static String appendPair(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String concatNumber(String prefix, int n) {
        return prefix + n;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Parses the text from start up to the first delim: ("31.5", ".", 0) gives 31.
     */
    public static int parseLeadingInt(String s, String delim, int start) {
        return Integer.parseInt(s.substring(start, s.indexOf(delim)));
    }

    /**
     * Same as parseLeadingInt; returns the number, not a position.
     */
    public static int indexOf(String s, String delim, int start) {
        return parseLeadingInt(s, delim, start);
    }

    public static int partValue(String s, String delim, int start) {
        return parseLeadingInt(s, delim, start);
    }

    /**
     * No title, the given window background, the layout, then the window size (set after the
     * content so callers can look up views right away).
     */
    public static void setupDialog(Dialog dialog, int bgRes, int layoutRes, int width, int height) {
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawableResource(bgRes);
        dialog.setContentView(layoutRes);
        dialog.getWindow().setLayout(width, height);
    }

    public static void setWindowParams(Dialog dialog, int bgRes, int layoutRes, int width, int height) {
        setupDialog(dialog, bgRes, layoutRes, width, height);
    }

    public static void j(Dialog dialog, int bgRes, int layoutRes, int width, int height) {
        setupDialog(dialog, bgRes, layoutRes, width, height);
    }

    public static void setSelectedWithColor(Button button, boolean selected, Context context, int colorRes) {
        button.setSelected(selected);
        button.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void styleToggle(Button button, boolean selected, Context context, int colorRes) {
        setSelectedWithColor(button, selected, context, colorRes);
    }

    /**
     * Sets the button's text colour only; the caller sets its selection.
     */
    public static void setButtonColor(Fragment host, int colorRes, Button button) {
        button.setTextColor(host.getResources().getColor(colorRes));
    }

    public static void applyTint(Fragment host, int colorRes, Button button) {
        setButtonColor(host, colorRes, button);
    }
}
