/*
 * Runnable that sets the left padding of a marker layout and its label from a scale value and the
 * measured widths of six columns. It reads the widths when it runs, so it gives useful results
 * only after layout, since views report width 0 before they are measured.
 */
package app.exercise.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;
import shared.helpers.ScreenHelpers;

public final class LabelPaddingTask implements Runnable {
    public final LinearLayout firstColumn;
    public final LinearLayout secondColumn;
    public final LinearLayout thirdColumn;
    public final LinearLayout fourthColumn;
    public final LinearLayout fifthColumn;
    public final LinearLayout sixthColumn;
    public final double scale;
    public final Context context;
    public final LinearLayout layout;
    public final TextView label;

    @Override
    public final void run() {
        int firstWidth = firstColumn.getWidth();
        int secondWidth = secondColumn.getWidth();
        int thirdWidth = thirdColumn.getWidth();
        int fourthWidth = fourthColumn.getWidth();
        int fifthWidth = fifthColumn.getWidth();
        int sixthWidth = sixthColumn.getWidth();
        String valueOf = String.valueOf(scale);
        // Keeps only the first decimal digit: 36.4 gives "36.4", then ".4", then 4. A NaN or
        // infinite scale has no ".", so indexOf returns -1 and substring throws.
        String substring = valueOf.substring(valueOf.indexOf("."), valueOf.indexOf(".") + 2);
        int parseInt = Integer.parseInt(substring.replace(".", ""));
        // only the first decimal digit counts
        if (parseInt > 9) {
            parseInt /= 10;
        }
        // The sixth column is split into fiftieths by integer division; for example, a width of
        // 250 gives a step of 5, and digit 4 gives an offset of 20.
        int step = sixthWidth / 50;
        float offset = (float) (step * parseInt);
        // Padding is the full width of the first five columns plus the offset plus 15sdp. For
        // example, widths of 100 each, an offset of 20 and 15sdp = 30 px give 550.
        int dimension = (int) (((int) offset) + firstWidth + secondWidth + thirdWidth + fourthWidth + fifthWidth + ((int) context.getResources().getDimension(R.dimen._15sdp)));
        // When parseLeadingInt returns 36, 37, 38 or 39, another 10, 20, 30 or 40 steps are added;
        // any other result adds nothing. For example, a result of 37 with step 5 adds 100.
        if (ScreenHelpers.parseLeadingInt(valueOf, ".", 0) == 36) {
            dimension += (int) (((float) step) * 10.0f);
        } else if (ScreenHelpers.parseLeadingInt(valueOf, ".", 0) == 37) {
            dimension += (int) (((float) step) * 20.0f);
        } else if (ScreenHelpers.parseLeadingInt(valueOf, ".", 0) == 38) {
            dimension += (int) (((float) step) * 30.0f);
        } else if (ScreenHelpers.parseLeadingInt(valueOf, ".", 0) == 39) {
            dimension += (int) (((float) step) * 40.0f);
        }
        layout.setPadding(dimension, 0, 0, 0);
        // The label sits 5sdp to the left of the layout's padding.
        label.setPadding((int) (((float) dimension) - context.getResources().getDimension(R.dimen._5sdp)), 0, 0, 0);
    }

    public LabelPaddingTask(LinearLayout firstColumn, LinearLayout secondColumn, LinearLayout thirdColumn, LinearLayout fourthColumn, LinearLayout fifthColumn, LinearLayout sixthColumn, double scale, Context context, LinearLayout layout, TextView label) {
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
        this.thirdColumn = thirdColumn;
        this.fourthColumn = fourthColumn;
        this.fifthColumn = fifthColumn;
        this.sixthColumn = sixthColumn;
        this.scale = scale;
        this.context = context;
        this.layout = layout;
        this.label = label;
    }
}
