/*
 * Opens CalendarActivity from the weight report screen with a slide transition. The activity is
 * started through the fragment, but the transition goes through the stored context.
 */
package app.exercise.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eltarix.workoutapplication.Activity.CalendarActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Objects;

public final class OpenCalendarClickListener implements View.OnClickListener {
    public final WeightReportFragment fragment;
    public final Context context;

    public OpenCalendarClickListener(WeightReportFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.fragment);
        // The intent is built from the fragment's activity, while the context field is used only
        // for the transition below.
        this.fragment.startActivity(new Intent(fragment.getActivity(), CalendarActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
