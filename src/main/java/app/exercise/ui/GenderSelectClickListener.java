/*
 * Handles a tap on a gender choice in settings. It colours the first icon, greys the second, sets
 * the shared SettingsFragment.workout gender to 1 and redraws the settings. changed is a
 * one-element array shared with the code that built this listener, so WorkoutTypeDismissListener
 * sees the flag and saves only when it is true.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Objects;

public final class GenderSelectClickListener implements View.OnClickListener {

    public final SettingsFragment screen;
    public final boolean[] changed;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final Context context;

    public GenderSelectClickListener(SettingsFragment screen, boolean[] changed, ImageView firstIcon, ImageView secondIcon, Context context) {
        this.screen = screen;
        this.changed = changed;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(screen);
        // The flag is raised only on a real switch from 0. A repeat tap with gender already 1
        // leaves it as it was.
        if (SettingsFragment.workout.gender == 0) {
            changed[0] = true;
        }
        firstIcon.setColorFilter(null);
        secondIcon.setColorFilter(screen.getResources().getColor(R.color.colorgray));
        SettingsFragment.workout.gender = 1;
        screen.populateSettings(screen.rootView, context);
    }
}
