/*
 * Sets the user's gender to 0 and shows the choice by clearing the tint on the left icon while
 * greying the right one.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.eltarix.workoutapplication.Activity.PersonalDetailsActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public final class WeightResetListener implements View.OnClickListener {
    public final PersonalDetailsActivity activity;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public WeightResetListener(PersonalDetailsActivity activity, ImageView leftIcon, ImageView rightIcon) {
        this.activity = activity;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    public final void onClick(View view) {
        activity.userData.gender = 0;
        leftIcon.setColorFilter(null);
        // The colour resource resolves to an ARGB int, which setColorFilter lays over the whole
        // icon in SRC_ATOP mode.
        rightIcon.setColorFilter(activity.getResources().getColor(R.color.colorgray));
    }
}
