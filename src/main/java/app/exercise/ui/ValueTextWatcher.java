package app.exercise.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import app.util.AppUtils;

/**
 * Recomputes the user's height when the height text changes, stores it, then refreshes the BMI
 * views.
 */
public class ValueTextWatcher implements TextWatcher {
    public final WeightReportFragment fragment;
    public final Button button;
    public final View view;
    public final Context context;

    public ValueTextWatcher(WeightReportFragment fragment, Button button, View view, Context context) {
        this.fragment = fragment;
        this.button = button;
        this.view = view;
        this.context = context;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With the button selected, the feet and inch fields are combined through feetInchesToCm;
        // otherwise the feet field alone is parsed as the height, a comma decimal as a point. A
        // part of a number such as "." leaves the height as it was, as empty text does.
        if (this.button.isSelected()) {
            this.fragment.currentWeightEntry.height = AppUtils.getInstance().feetInchesToCm(this.fragment.feetInput.getText().toString().trim(), this.fragment.inchInput.getText().toString().trim());
        } else if (!this.fragment.feetInput.getText().toString().isEmpty() || !this.fragment.feetInput.getText().toString().equalsIgnoreCase("")) {
            try {
                fragment.currentWeightEntry.height = Double.parseDouble(fragment.feetInput.getText().toString().trim().replace(',', '.'));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The height is truncated to int before storage, so 170.9 is saved as 170.
        fragment.weightDatabase.updateUserHeight((int) fragment.currentWeightEntry.height, fragment.currentWeightEntry.heightUnit);
        this.fragment.updateBmiViews(this.view, this.context);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


}
