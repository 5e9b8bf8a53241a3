/*
 * Shifts a marker layout and its label to the right by the summed widths of the first three scale
 * segments plus a share of the fourth. The fourth segment counts as 50 equal steps. Integer parts
 * 26 to 29 add 10, 20, 30 or 40 steps, and the first decimal digit adds that many more. getWidth
 * returns 0 before layout, so this must run after the views are measured.
 */
package app.exercise.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.helpers.ScreenHelpers;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

// Positions the BMI marker by padding it according to the value's place on the scale.
public final class LayoutPaddingRunnable implements Runnable {

    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final double value;
    public final Context context;
    public final LinearLayout paddedLayout;
    public final TextView label;

    public LayoutPaddingRunnable(LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, double value, Context context, LinearLayout paddedLayout, TextView label) {
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.value = value;
        this.context = context;
        this.paddedLayout = paddedLayout;
        this.label = label;
    }

    @Override
    public final void run() {

        int layout1Width = layout1.getWidth();
        int layout2Width = layout2.getWidth();
        int layout3Width = layout3.getWidth();
        int layout4Width = layout4.getWidth();
        String sBMI = String.valueOf(value);
        // First digit after the point: "27.5" gives 5, "27.75" gives 7 and "27.05" gives 0.
        int decimalPlaces = Integer.parseInt(sBMI.substring(sBMI.indexOf("."), sBMI.indexOf(".") + 2).replace(".", ""));
        if (decimalPlaces > 9) {
            decimalPlaces = decimalPlaces / 10;
        }

        // Example: widths 100, 80, 60 and 200 with value 27.5. The step is 200 / 50 = 4, so the
        // base is 100 + 4*5 + 80 + 60 = 260 plus _9sdp. The integer division gives a step of 0 for
        // widths under 50.
        int bmiStartSpace = (int) (layout1Width + ((int) ((float) (layout4Width / 50) * decimalPlaces)) + layout2Width + layout3Width + context.getResources().getDimension(R.dimen._9sdp));

        // Integer parts outside 26 to 29 add nothing, so those values keep the base offset.
        // Continuing the example, 27 adds 4*20 = 80, giving 340 plus _9sdp.
        if (ScreenHelpers.parseLeadingInt(sBMI, ".", 0) == 26) {
            bmiStartSpace += layout4Width / 50 * 10;
        } else if (ScreenHelpers.parseLeadingInt(sBMI, ".", 0) == 27) {
            bmiStartSpace += layout4Width / 50 * 20;
        } else if (ScreenHelpers.parseLeadingInt(sBMI, ".", 0) == 28) {
            bmiStartSpace += layout4Width / 50 * 30;
        } else if (ScreenHelpers.parseLeadingInt(sBMI, ".", 0) == 29) {
            bmiStartSpace += layout4Width / 50 * 40;
        }
        paddedLayout
                .setPadding(bmiStartSpace, 0, 0, 0);

        // The label starts _5sdp to the left of the marker's padding.
        label.setPadding((int) (bmiStartSpace - context.getResources().getDimension(R.dimen._5sdp)), 0, 0, 0);
    }
}
