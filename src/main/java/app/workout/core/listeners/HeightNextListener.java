/*
 * Click handler for the height page's next button. It copies the ruler's value into userData and
 * computes the BMI from that height and the weight stored on the previous page, which
 * WeightNextListener keeps in kilograms. It fills the BMI page's number and class text, then hands
 * the slide to SwipeToPageListener, so the BMI page arrives already filled.
 */
package app.workout.core.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.PersonalDetailsActivity;
import com.eltarix.workoutapplication.verticalRuler.RulerView;

import app.ui.listeners.SwipeToPageListener;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Locale;

/**
 * Keeps the ruler's height (cm) in the user record, shows the BMI with its weight class on the
 * BMI page and slides on to it.
 */
public final class HeightNextListener implements View.OnClickListener {
    public final PersonalDetailsActivity activity;
    public final LinearLayout heightPage;
    public final int screenWidth;
    public final LinearLayout bmiPage;
    public final RulerView ruler;

    public HeightNextListener(PersonalDetailsActivity activity, LinearLayout heightPage, int screenWidth, LinearLayout bmiPage, RulerView ruler) {
        this.activity = activity;
        this.heightPage = heightPage;
        this.screenWidth = screenWidth;
        this.bmiPage = bmiPage;
        this.ruler = ruler;
    }

    /**
     * Kilograms over height in metres squared: 70 kg at 175 cm gives 22.86.
     */
    public static double bmi(double weightKg, double heightCm) {
        // In onClick the height comes from the ruler, which stays within 100..250, so the divisor
        // is never zero on that path.
        return weightKg / (heightCm / 100 * (heightCm / 100));
    }

    /**
     * The weight class of a BMI: under 18.5, under 25, under 30, then obese.
     */
    public static int bmiClass(double bmi) {
        // Each bound belongs to the class above it: exactly 18.5 is normal, exactly 25 is
        // overweight, and exactly 30 is obese.
        if (bmi < 18.5) {
            return R.string.txtUnderweight;
        } else if (bmi < 25) {
            return R.string.txtNormalWeight;
        } else if (bmi < 30) {
            return R.string.txtOverweight;
        }
        return R.string.txtObese;
    }

    @Override
    public final void onClick(View view) {
        activity.userData.height = ruler.getValue();
        activity.userData.heightUnit = "Cm";
        double bmi = bmi(activity.userData.weight, activity.userData.height);
        ((TextView) activity.findViewById(R.id.txtBmi)).setText(String.format(Locale.ENGLISH, "%.1f", bmi));
        TextView txtHealth = activity.findViewById(R.id.txtHealth);
        txtHealth.setText(bmiClass(bmi));
        // Only the normal class is shown in green; the other three are shown in red.
        txtHealth.setTextColor(activity.getResources().getColor(bmiClass(bmi) == R.string.txtNormalWeight ? R.color.colorGreen : R.color.colorRed));
        new SwipeToPageListener(heightPage, screenWidth, bmiPage).onClick(view);
    }
}
