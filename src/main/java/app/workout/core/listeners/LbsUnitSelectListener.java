/*
 * Click handler for the pounds button on the weight page. It recomputes the dial's weight in
 * pounds from the activity's current rotation, so the number shown matches the dial without the
 * dial moving. It then restyles the page: the pounds button gets a fresh tinted background, the
 * kilogram button's background is tinted transparent, and the label shows the value followed by "
 * Lbs".
 */
package app.workout.core.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.PersonalDetailsActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Switches the weight dial to pounds and restyles both unit buttons and the dial image. The mirror
 * of KgUnitSelectListener.
 */
public final class LbsUnitSelectListener implements View.OnClickListener {
    public final PersonalDetailsActivity activity;
    public final TextView lbsButton;
    public final TextView kgButton;
    public final ImageView weightImage;
    public final TextView weightLabel;

    public LbsUnitSelectListener(PersonalDetailsActivity activity, TextView lbsButton, TextView kgButton, ImageView weightImage, TextView weightLabel) {
        this.activity = activity;
        this.lbsButton = lbsButton;
        this.kgButton = kgButton;
        this.weightImage = weightImage;
        this.weightLabel = weightLabel;
    }

    @Override
    public final void onClick(View view) {
        // WeightNextListener checks this field to decide whether initialWeight needs converting to
        // kilograms.
        activity.userData.weightUnit = "Lbs";
        // The Lbs mapping of DialTouchListener for the current dial angle; rotation 0 gives 265.
        float ratio = ((float) ((int) (activity.rotation + 90.0d))) / 180.0f;
        activity.initialWeight = (int) ((ratio * 440.0f) + 45.0f);
        // A mutated copy, so the tint does not reach the Kg button's background of the same
        // drawable.
        lbsButton.setBackground(activity.getResources().getDrawable(R.drawable.btn_gray_border_bg).mutate());
        lbsButton.getBackground().setTint(activity.getResources().getColor(R.color.bg_weight_selection));
        kgButton.getBackground().setTint(activity.getResources().getColor(android.R.color.transparent));
        lbsButton.setTextColor(activity.getResources().getColor(android.R.color.white));
        kgButton.setTextColor(Color.parseColor("#272CD0"));
        weightImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.weight_digit_2));
        weightLabel.setText(activity.initialWeight + " Lbs");
    }
}
