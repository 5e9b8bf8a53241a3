/*
 * Runs when a time is picked while a reminder is being edited. It writes the time as 12-hour text
 * onto the edit entry, then opens the day dialog with the row's current days checked. The dialog's
 * Save button passes the same entry, the check boxes, the shared days array and the dialog to
 * SaveReminderClickListener. Cancel closes the dialog through CloseDialogClickListener, and any
 * dismissal closes the swiped row through ResetSwipeDismissListener.
 */
package app.challenge;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import app.model.ConfigEntry;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
   public final  ReminderAdapter adapter;
    public final  ConfigEntry reminder;
    public final int position;

    @Override
    public void onTimeSet(TimePickerDialog view, int hour, int minute, int second) {
        String prefix = "AM";
        String hourLabel ="";
        String minuteLabel = "";
        // Turns the picker's 0 to 23 hour into 12-hour form: 0 becomes 12 AM, 12 stays 12 PM, 13
        // becomes 1 PM, and 1 to 11 stay AM.
        if (hour > 12) {
            hour -= 12;
            prefix = "PM";
        } else if (hour == 0) {
            hour += 12;
        } else if (hour == 12) {
            prefix = "PM";
        }

        // Hour and minute are padded to two digits, so hour 19 and minute 5 end up as "07:05 PM".
        if (hour < 10) {
            hourLabel =  "0" + hour;
        } else {
            hourLabel= String.valueOf(hour);
        }

        if (minute < 10) {
            minuteLabel ="0" + minute;
        } else {
            minuteLabel =String.valueOf(minute);
        }

        String currentTime = String.valueOf(hourLabel) + ":" + minuteLabel;
        reminder.time = currentTime + " " + prefix;

        // Days are read from the list entry rather than the edit entry, which carries only id and
        // time; "Mon, Wed" splits into "Mon" and " Wed".
        String[] arrRepeat = adapter.reminders.get(position).days.split(",");

        final Dialog setReminderDialog = new Dialog(adapter.activity);
        setReminderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = setReminderDialog.getWindow();

        window.setBackgroundDrawableResource(android.R.color.transparent);
        setReminderDialog.setCancelable(false);
        setReminderDialog.setContentView(R.layout.dialog_set_reminder);
        // The window size is set again after setContentView, so the dialog spans the screen width
        // and wraps its height.
        window = setReminderDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final CheckBox mondayBox = (CheckBox) setReminderDialog.findViewById(R.id.checkMon);
        final CheckBox tuesdayBox = (CheckBox) setReminderDialog.findViewById(R.id.checkTue);
        final CheckBox wednesdayBox = (CheckBox) setReminderDialog.findViewById(R.id.checkWed);
        final CheckBox thursdayBox = (CheckBox) setReminderDialog.findViewById(R.id.checkThu);
        final CheckBox fridayBox = (CheckBox) setReminderDialog.findViewById(R.id.checkFri);
        final CheckBox saturdayBox = (CheckBox) setReminderDialog.findViewById(R.id.checkSat);
        final CheckBox sundayBox = (CheckBox) setReminderDialog.findViewById(R.id.checkSun);

        String[] repeats = arrRepeat;
        int count = arrRepeat.length;

        for(int index = 0; index < count; ++index) {
            String rep = repeats[index];
            // Entries are trimmed and compared ignoring case; any entry that matches no
            // three-letter day name leaves the boxes unchanged.
            rep = rep.trim();
            if (rep.equalsIgnoreCase("Mon")) {
                mondayBox.setChecked(true);
            }

            if (rep.equalsIgnoreCase("Tue")) {
                tuesdayBox.setChecked(true);
            }

            if (rep.equalsIgnoreCase("Wed")) {
                wednesdayBox.setChecked(true);
            }

            if (rep.equalsIgnoreCase("Thu")) {
                thursdayBox.setChecked(true);
            }

            if (rep.equalsIgnoreCase("Fri")) {
                fridayBox.setChecked(true);
            }

            if (rep.equalsIgnoreCase("Sat")) {
                saturdayBox.setChecked(true);
            }

            if (rep.equalsIgnoreCase("Sun")) {
                sundayBox.setChecked(true);
            }
        }

        Button btnCancel = (Button) setReminderDialog.findViewById(R.id.btnCancel);
        Button btnSave = (Button) setReminderDialog.findViewById(R.id.btnSave);

       // Shared with SaveReminderClickListener, which appends the checked days to its only
       // element.
       final String[] days = new String[]{""};

        btnSave.setOnClickListener( new SaveReminderClickListener(
                adapter,  mondayBox,  days,tuesdayBox, wednesdayBox,
                 thursdayBox,  fridayBox,  saturdayBox,
                sundayBox,  reminder,  position,setReminderDialog));
        btnCancel.setOnClickListener( new CloseDialogClickListener(setReminderDialog));
        // Dismissal by Save, Cancel or an outside touch runs this listener, which closes the
        // swiped row.
        setReminderDialog.setOnDismissListener( new ResetSwipeDismissListener(setReminderDialog));
        setReminderDialog.setCanceledOnTouchOutside(true);
        setReminderDialog.show();
    }

    public TimeSetListener(ReminderAdapter adapter, ConfigEntry reminder, int position) {
        this.adapter = adapter;
        this.reminder = reminder;
        this.position = position;
    }
}
