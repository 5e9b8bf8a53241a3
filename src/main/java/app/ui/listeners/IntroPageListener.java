/*
 * Steps the three-page intro on each click of the next button. Page one slides left off screen
 * while page two slides in; then page two gives way to page three and the button turns into a blue
 * Get Started button. A click on page three opens the personal details screen. The activity's
 * currentPage counter holds the position and is advanced only after a slide.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.Intro1Activity;
import com.eltarix.workoutapplication.Activity.PersonalDetailsActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public final class IntroPageListener implements View.OnClickListener {

    public final Intro1Activity activity;
    public final LinearLayout page1;
    public final LinearLayout page2;
    public final LinearLayout page3;
    public final TextView nextButton;

    public IntroPageListener(Intro1Activity activity,
                             LinearLayout page1,
                             LinearLayout page2,
                             LinearLayout page3,
                             TextView nextButton) {
        this.activity = activity;
        this.page1 = page1;
        this.page2 = page2;
        this.page3 = page3;
        this.nextButton = nextButton;
    }

    @Override
    public final void onClick(View view) {
        // Sliding by the full screen width moves the leaving page completely past the left edge.
        int screenW = activity.screenWidth;
        if (activity.currentPage == 1) {
            // Slide from page1 to page2
            page1.animate().translationX((float) (-screenW)).setDuration(300L);
            page2.animate().translationX(0.0f).setDuration(300L);
        } else if (activity.currentPage == 2) {
            // Slide from page2 to page3
            page2.animate().translationX((float) (-screenW)).setDuration(300L);
            page3.animate().translationX(0.0f).setDuration(300L);
            nextButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#272CD0")));
            nextButton.setTextColor(Color.WHITE);
            nextButton.setText("Get Started");
        } else if (activity.currentPage == 3) {
            // Navigate to PersonalDetailsActivity
            Intent intent = new Intent(activity, PersonalDetailsActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Returning here leaves currentPage at 3, so another click opens the details screen
            // again.
            return;
        } else {
            // Any other page value does nothing and leaves the counter as it is.
            return;
        }
        activity.currentPage++;
    }
}
