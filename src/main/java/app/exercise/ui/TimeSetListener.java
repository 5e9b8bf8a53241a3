/*
 * Receives the picked time and stores it in the reminder as a zero-padded 12-hour string such as
 * "07:05 PM". It then opens the set-reminder dialog with seven day checkboxes. Save goes to
 * ReminderSaveListener, which shares the reminder and a one-element day holder. Cancel goes to
 * CancelButtonListener, and dismissal to DialogDismissListener.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import app.model.ConfigEntry;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Objects;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ReminderFragment fragment;
    public final ConfigEntry reminder;
    public final Context context;

    @Override
    public final void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        Objects.requireNonNull(fragment);
        // convert the 24-hour value to a 12-hour clock with AM/PM
        String As = "AM";
        // Examples: 0 becomes 12 AM, 9 stays 09 AM, 12 becomes 12 PM, 13 becomes 01 PM and 23
        // becomes 11 PM.
        if (hourOfDay > 12) {
            hourOfDay -= 12;
            As = "PM";
        } else if (hourOfDay == 0) {
            hourOfDay += 12;
        } else if (hourOfDay == 12) {
            As = "PM";
        }

        // Pads to two digits, so hour 7 and minute 5 give "07:05 AM" or "07:05 PM";
        // ReminderSaveListener parses this form.
        String hour = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
        String min = minute < 10 ? "0" + minute : String.valueOf(minute);
        reminder.time = hour + ":" + min + " " + As;
        // The holder starts empty and lets ReminderSaveListener build the day list in place.
        final String[] dayArr = {""};
        Dialog dialog = new Dialog(context);
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_set_reminder);
        // The window size is set after setContentView, full screen width and only as tall as its
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final CheckBox mondayBox = (CheckBox) dialog.findViewById(R.id.checkMon);
        final CheckBox tuesdayBox = (CheckBox) dialog.findViewById(R.id.checkTue);
        final CheckBox wednesdayBox = (CheckBox) dialog.findViewById(R.id.checkWed);
        final CheckBox thursdayBox = (CheckBox) dialog.findViewById(R.id.checkThu);
        final CheckBox fridayBox = (CheckBox) dialog.findViewById(R.id.checkFri);
        final CheckBox saturdayBox = (CheckBox) dialog.findViewById(R.id.checkSat);
        final CheckBox sundayBox = (CheckBox) dialog.findViewById(R.id.checkSun);
        Button button = (Button) dialog.findViewById(R.id.btnCancel);
        ((Button) dialog.findViewById(R.id.btnSave)).setOnClickListener(new ReminderSaveListener(fragment, mondayBox, dayArr, tuesdayBox, wednesdayBox, thursdayBox, fridayBox, saturdayBox, sundayBox, reminder, context, dialog));
        button.setOnClickListener(new CancelButtonListener(dialog));
        dialog.setOnDismissListener(new DialogDismissListener(dialog));
        // Setting cancel-on-touch-outside to true also makes the dialog cancelable again,
        // overriding the earlier setCancelable(false).
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public TimeSetListener(ReminderFragment fragment, ConfigEntry reminder, Context context) {
        this.fragment = fragment;
        this.reminder = reminder;
        this.context = context;
    }
}
