/*
 * Click handler bound to the woman icon; it writes the choice straight into the questionnaire's
 * shared userData, which WeightNextListener later reads to pick the height picture (0 there
 * meaning man). Styling is done only by tint: clearing the filter restores the icon's own colours,
 * and a gray filter dims the other icon.
 */
package app.workout.core.listeners;

import android.view.View;
import android.widget.ImageView;

import com.eltarix.workoutapplication.Activity.PersonalDetailsActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Click handler that sets gender to 1 (woman) and marks that choice: the woman icon keeps its own
 * colors and the man icon is tinted gray. The mirror of WeightResetListener.
 */
public final class GenderSelectListener implements View.OnClickListener {
    public final PersonalDetailsActivity activity;
    public final ImageView selectedIcon;
    public final ImageView otherIcon;

    public GenderSelectListener(PersonalDetailsActivity activity, ImageView selectedIcon, ImageView otherIcon) {
        this.activity = activity;
        this.selectedIcon = selectedIcon;
        this.otherIcon = otherIcon;
    }

    @Override
    public final void onClick(View view) {
        activity.userData.gender = 1;
        selectedIcon.setColorFilter(null);
        otherIcon.setColorFilter(activity.getResources().getColor(R.color.colorgray));
    }
}
