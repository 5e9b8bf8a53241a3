/*
 * Click handler for the weight page's next button. It reads the unit last chosen on the dial: for
 * "Kg" initialWeight is stored as it is, and any other unit goes through
 * AppUtils.poundsToKilograms, so the BMI on the later page always works in kilograms. The gender
 * chosen earlier picks the height picture before the slide, so the height page arrives with it.
 */
package app.workout.core.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltarix.workoutapplication.Activity.PersonalDetailsActivity;

import app.ui.listeners.SwipeToPageListener;
import app.util.AppUtils;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Keeps the dial's weight in the user record, in kilograms whatever unit the dial shows, shows
 * the height picture for the chosen gender and slides on to the height page.
 */
public final class WeightNextListener implements View.OnClickListener {
    public final PersonalDetailsActivity activity;
    public final LinearLayout weightPage;
    public final int screenWidth;
    public final LinearLayout heightPage;
    public final ImageView heightImage;

    public WeightNextListener(PersonalDetailsActivity activity, LinearLayout weightPage, int screenWidth, LinearLayout heightPage, ImageView heightImage) {
        this.activity = activity;
        this.weightPage = weightPage;
        this.screenWidth = screenWidth;
        this.heightPage = heightPage;
        this.heightImage = heightImage;
    }

    @Override
    public final void onClick(View view) {
        if (activity.userData.weightUnit.equals("Kg")) {
            activity.userData.weight = activity.initialWeight;
        } else {
            activity.userData.weight = AppUtils.getInstance().poundsToKilograms(activity.initialWeight);
        }
        // Gender 0 shows the man picture; any other value, such as the 1 set by
        // GenderSelectListener, shows the woman picture.
        heightImage.setImageResource(activity.userData.gender == 0 ? R.drawable.height_man : R.drawable.height_woman);
        new SwipeToPageListener(weightPage, screenWidth, heightPage).onClick(view);
    }
}
