/*
 * Ruler listener that rewrites the height label for each whole value the ruler reports; for
 * example, 165 becomes "165 " followed by the localized cm text. RulerView calls it once on
 * registration and then only when the rounded value changes, so the label is filled before the
 * first drag.
 */
package app.workout.core.listeners;

import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.PersonalDetailsActivity;
import com.eltarix.workoutapplication.verticalRuler.RulerView;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Shows the ruler's value, in centimetres, above the ruler.
 */
public final class HeightChangeListener implements RulerView.OnRulerValueChangeListener {
    public final PersonalDetailsActivity activity;
    public final TextView heightLabel;
    public final RulerView ruler;

    public HeightChangeListener(PersonalDetailsActivity activity, TextView heightLabel, RulerView ruler) {
        this.activity = activity;
        this.heightLabel = heightLabel;
        this.ruler = ruler;
    }

    @Override
    public final void onRulerValueChanged(int value) {
        heightLabel.setText(value + " " + activity.getString(R.string.txtCm));
    }
}
