/*
 * Switches the personal details screen to kilograms. It records the unit on the user data,
 * recomputes the weight from the dial's current rotation with the same scale the dial uses, and
 * restyles the two unit buttons, the scale image and the label.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.PersonalDetailsActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public final class KgUnitSelectListener implements View.OnClickListener {
    public final PersonalDetailsActivity activity;
    public final TextView kgButton;
    public final TextView lbsButton;
    public final ImageView weightImage;
    public final TextView weightLabel;

    public KgUnitSelectListener(PersonalDetailsActivity activity, TextView kgButton, TextView lbsButton, ImageView weightImage, TextView weightLabel) {
        this.activity = activity;
        this.kgButton = kgButton;
        this.lbsButton = lbsButton;
        this.weightImage = weightImage;
        this.weightLabel = weightLabel;
    }

    @Override
    public final void onClick(View view) {
        activity.userData.weightUnit = "Kg";
        // Rotation -90..90 maps to 20..220 Kg; for example rotation 0 gives 90 / 180 = 0.5, and
        // 0.5 * 200 + 20 = 120 Kg.
        activity.initialWeight = (int) ((((float) ((int) (activity.rotation + 90.0d))) / 180.0f) * 200.0f + 20.0f);
        // The Kg button gets a fresh bordered background before its tint, while the Lbs button
        // keeps its current background and only has it tinted transparent.
        kgButton.setBackground(activity.getResources().getDrawable(R.drawable.btn_gray_border_bg));
        kgButton.getBackground().setTint(activity.getResources().getColor(R.color.bg_weight_selection));
        lbsButton.getBackground().setTint(activity.getResources().getColor(android.R.color.transparent));
        kgButton.setTextColor(activity.getResources().getColor(android.R.color.white));
        lbsButton.setTextColor(Color.parseColor("#272CD0"));
        weightImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.weight_digit));
        weightLabel.setText(new StringBuilder().append(activity.initialWeight).append(" Kg").toString());
    }
}
