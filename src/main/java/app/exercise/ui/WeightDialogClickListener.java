/*
 * Opens a weight entry dialog from the settings screen, prefilled with the stored weight in the
 * user's chosen unit. The weight kept in SettingsFragment.workout is converted to pounds for
 * display unless the unit is exactly Kg. Saving is handed to WeightInputSaveListener with the
 * dialog and the text field, and Cancel only dismisses.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import shared.helpers.ScreenHelpers;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import app.util.AppUtils;

import java.text.DecimalFormat;
import java.util.Objects;

public final class WeightDialogClickListener implements View.OnClickListener {

    public final SettingsFragment screen;

    public WeightDialogClickListener(SettingsFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(screen);
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        final Dialog dialog = new Dialog(screen.requireActivity());
        ScreenHelpers.setupDialog(dialog, android.R.color.transparent, R.layout.dialog_setsecond, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText editText = dialog.findViewById(R.id.editTime);
        TextView textView = dialog.findViewById(R.id.txtTitle);
        editText.setHint("Enter Weight");
        textView.setText("Set Weight");
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnSave);
        // equals is case-sensitive, so any unit other than exactly Kg, including kg, is shown in
        // pounds.
        if (SettingsFragment.workout.weightUnit.equals("Kg")) {
            // The ##.## pattern keeps at most two decimals and drops trailing zeros: 70.0 shows as
            // 70 and 70.456 as 70.46.
            editText.setText(new StringBuilder().append(new DecimalFormat("##.##").format(SettingsFragment.workout.weight)).toString());
        } else {
            editText.setText(new StringBuilder().append(new DecimalFormat("##.##").format(AppUtils.getInstance().kilogramsToPounds(SettingsFragment.workout.weight))).toString());
        }
        btnOk.setOnClickListener(new WeightInputSaveListener(screen, dialog, editText));
        btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
    }
}
