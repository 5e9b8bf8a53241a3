/*
 * Click handler for the height-unit toggle pair on WeightReportFragment. It reads which toggle is
 * selected, restyles both, shows or hides the inch field and relabels the main field, then
 * recomputes the height through applyWeightInput. After either branch it saves the height and unit
 * through weightDatabase and redraws BMI, so those steps see the entry that the branch just
 * updated. All state lives on the fragment; the listener keeps only the references given to its
 * constructor.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import shared.helpers.ScreenHelpers;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import app.history.WorkoutDatabase;
import app.model.Measurement;

import java.util.Objects;

// Switches the height input between ft/in and cm and stores the chosen unit.
public final class CmButtonClickListener implements View.OnClickListener {

    public final WeightReportFragment screen;
    public final Button firstToggle;
    public final Context context;
    public final Button secondToggle;
    public final View anchorView;

    public CmButtonClickListener(WeightReportFragment screen, Button firstToggle, Context context, Button secondToggle, View anchorView) {
        this.screen = screen;
        this.firstToggle = firstToggle;
        this.context = context;
        this.secondToggle = secondToggle;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        // Fails fast with a NullPointerException if the screen was never set, before any toggle is
        // restyled.
        Objects.requireNonNull(screen);
        // A selected first toggle means cm is active, so this click switches to ft/in; otherwise
        // it switches back to cm.
        if (firstToggle.isSelected()) {
            // gray_border styles the toggle being deselected and colorWhite the one being
            // selected.
            ScreenHelpers.setSelectedWithColor(firstToggle, false, context, R.color.gray_border);
            ScreenHelpers.setSelectedWithColor(secondToggle, true, context, R.color.colorWhite);
            screen.inchInput.setVisibility(View.VISIBLE);
            screen.feetInput.setHint(screen.getResources().getString(R.string.txtFt));
            screen.currentWeightEntry.heightUnit = "In";
            // Both fields are read trimmed here, and the flag is false in this branch.
            screen.applyWeightInput(screen.feetInput.getText().toString().trim(), screen.inchInput.getText().toString().trim(), false);
        } else {
            ScreenHelpers.setSelectedWithColor(firstToggle, true, context, R.color.colorWhite);
            ScreenHelpers.setSelectedWithColor(secondToggle, false, context, R.color.gray_border);
            screen.inchInput.setVisibility(View.GONE);
            screen.feetInput.setHint(context.getResources().getString(R.string.txtCm));
            screen.currentWeightEntry.heightUnit = "Cm";
            // Here the main field is passed without trimming, unlike in the ft/in branch, and the
            // flag is true.
            screen.applyWeightInput(screen.feetInput.getText().toString(), screen.inchInput.getText().toString().trim(), true);
        }
        WorkoutDatabase database = screen.weightDatabase;
        Measurement currentWeightEntry = screen.currentWeightEntry;
        // The unit stored is the one just assigned above. The height is cast to int, so 170.8 is
        // saved as 170.
        database.updateUserHeight((int) currentWeightEntry.height, currentWeightEntry.heightUnit);
        // The BMI views are refreshed only after the new height has been written.
        screen.updateBmiViews(anchorView, context);
    }
}
