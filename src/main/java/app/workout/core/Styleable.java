package app.workout.core;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Attribute arrays of the app's own custom views, declared in res/values/attrs.xml. The attribute
 * names sort in the order the views read them, so aapt gives them ascending ids in that order.
 */
public final class Styleable {
    /**
     * CamomileSpinner: 0 turns clockwise (boolean), 1 frame duration in ms (integer), 2 colour.
     */
    public static final int[] CamomileSpinner = R.styleable.CamomileSpinner;
    /**
     * RoundedHorizontalProgressBar: 0 background colour, 1 rounded ends (boolean), 2 progress
     * colour.
     */
    public static final int[] RoundedHorizontalProgressBar = R.styleable.RoundedHorizontalProgressBar;
}
