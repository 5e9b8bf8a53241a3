/*
 * Runnable that sets a layout's left padding to the scale's first decimal digit, counted in tenths
 * of a reference layout's width, which is measured when it runs.
 */
package app.exercise.ui;

import android.widget.LinearLayout;

public final class ProgressPaddingTask implements Runnable {
    public final LinearLayout referenceLayout;
    public final double scale;
    public final LinearLayout layout;

    @Override
    public final void run() {
        int width = referenceLayout.getWidth();
        String valueOf = String.valueOf(scale);
        String substring = valueOf.substring(valueOf.indexOf("."), valueOf.indexOf(".") + 2);
        int parseInt = Integer.parseInt(substring.replace(".", ""));
        // only the first decimal digit counts
        if (parseInt > 9) {
            parseInt /= 10;
        }
        // Example: for scale 5.3 and width 410, integer division gives 41, times 3 gives 123 px.
        // The remainder of width/10 is lost.
        layout.setPadding((int) (((float) parseInt) * ((float) (width / 10))), 0, 0, 0);
    }

    public ProgressPaddingTask(LinearLayout referenceLayout, double scale, LinearLayout layout) {
        this.referenceLayout = referenceLayout;
        this.scale = scale;
        this.layout = layout;
    }
}
