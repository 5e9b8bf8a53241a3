package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.eltarix.workoutapplication.Activity.GoalCompleteActivity;

import app.util.AppUtils;

/**
 * Keeps activity.weight in kilograms. Kg input is stored as typed and Lbs input is converted; any
 * other unit leaves the weight unchanged.
 */
public class WeightTextWatcher implements TextWatcher {
    public final GoalCompleteActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public WeightTextWatcher(GoalCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (this.activity.prefs.getWeightParam().equals("Kg")) {
                if (!this.activity.weightEdit.getText().toString().isEmpty() || !this.activity.weightEdit.getText().toString().equalsIgnoreCase("")) {
                    // The text is trimmed first and a comma decimal, as the screen shows the
                    // weight in a comma locale, reads as a point.
                    this.activity.weight = Double.parseDouble(this.activity.weightEdit.getText().toString().trim().replace(',', '.'));
                } else {
                    return;
                }
            } else if (this.activity.prefs.getWeightParam().equals("Lbs")) {
                if (!this.activity.weightEdit.getText().toString().isEmpty() || !this.activity.weightEdit.getText().toString().equalsIgnoreCase("")) {
                    // The same parse rule applies before the pound conversion.
                    this.activity.weight = AppUtils.getInstance().poundsToKilograms(Double.parseDouble(this.activity.weightEdit.getText().toString().trim().replace(',', '.')));
                }
            }
        } catch (NumberFormatException e) {
            // A blank or a part of a number such as "." leaves the weight as it was, as empty
            // text does.
            e.printStackTrace();
        }
    }

}
