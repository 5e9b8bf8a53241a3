/*
 * Save button handler of the reminder day dialog. It builds the repeat-day text from the seven
 * check boxes, converts the picked time into milliseconds and updates the reminder's row in
 * tbl_reminder. Next it turns the alarm setting on and reschedules when any reminder is stored,
 * and turns it off otherwise. Last, it replaces the adapter's list entry with the edited one,
 * dismisses the dialog and refreshes the list. TimeSetListener puts the time on reminder before
 * this dialog opens.
 */
package app.challenge;

import android.app.Dialog;
import android.content.ContentValues;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.exercise.ui.ReminderFragment;
import app.history.WorkoutDatabase;
import app.model.ConfigEntry;
import app.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SaveReminderClickListener implements View.OnClickListener {
    public final ReminderAdapter adapter;
    public final CheckBox mondayBox;
    /**
     * One-element array that TimeSetListener creates holding an empty string; the checked days are
     * appended into days[0].
     */
    public final String[] days;
    public final CheckBox tuesdayBox;
    public final CheckBox wednesdayBox;
    public final CheckBox thursdayBox;
    public final CheckBox fridayBox;
    public final CheckBox saturdayBox;
    public final CheckBox sundayBox;
    public final ConfigEntry reminder;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        // Days are added in fixed order from Monday to Sunday, each followed by ", ", whatever
        // order they were checked in.
        if (this.mondayBox.isChecked())
            this.days[0] = this.days[0] + "Mon, ";
        if (this.tuesdayBox.isChecked())
            this.days[0] = this.days[0] + "Tue, ";
        if (this.wednesdayBox.isChecked())
            this.days[0] = this.days[0] + "Wed, ";
        if (this.thursdayBox.isChecked())
            this.days[0] = this.days[0] + "Thu, ";
        if (this.fridayBox.isChecked())
            this.days[0] = this.days[0] + "Fri, ";
        if (this.saturdayBox.isChecked())
            this.days[0] = this.days[0] + "Sat, ";
        if (this.sundayBox.isChecked())
            this.days[0] = this.days[0] + "Sun, ";

        // With no box checked nothing is saved and the dialog stays open behind the toast.
        if (days[0].length() == 0) {
            Toast.makeText(adapter.activity, "Please select Days", Toast.LENGTH_SHORT).show();
            return;
        }
        // Drops the trailing ", ": "Mon, Tue, " trims to "Mon, Tue," and is cut to "Mon, Tue".
        days[0] =days[0].substring(0, days[0].trim().length() - 1);
        reminder.days = days[0];
        WorkoutDatabase db = adapter.database;
        Log.e("Adasdlkjaslkdajsd", " ==== " + reminder.time);
        // Opens a writable connection and keeps it in the helper's db field, which the update
        // below uses.
        db.db = db.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("reminder_days", reminder.days);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String cTime = null;
        // The time text carries no date, so a fixed date is put in front to match the "yyyy-MM-dd
        // hh:mm a" pattern: "07:30 PM" becomes "1970-02-02 07:30 PM", then "1970-02-02 19:30".
        String dateStr = "1970-02-02 " + reminder.time;
        try {
            String formatted = spf.format(inputFormat.parse(dateStr));
            cTime = formatted;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        try {
            date = sdf.parse(cTime);
        } catch (ParseException exp) {
            exp.printStackTrace();
        }
        // reminder_time stores the epoch milliseconds of that date and time in the device's
        // default time zone; if the second parse fails, the current time is stored instead.
        contentValues.put("reminder_time", date.getTime());
        db.db.update("tbl_reminder", contentValues, "reminder_id = ? ", new String[]{String.valueOf(reminder.id)});
        // Reads all reminders back after the update; if there is at least one, the alarm flag goes
        // on and the next reminder is scheduled.
        if ((adapter.database.getReminders().size() > 0)) {
            adapter.settings.setAlarmOn(true);
            AppUtils.getInstance().scheduleReminder(adapter.activity, false);
        } else {
            adapter.settings.setAlarmOn(false);
        }
        adapter.reminders.set(position, reminder);
        dialog.dismiss();
        if (ReminderFragment.swipeLayout.isOpened()) {
            ReminderFragment.swipeLayout.close(true);
        }
        adapter.notifyDataSetChanged();
    }

    public SaveReminderClickListener(ReminderAdapter adapter, CheckBox mondayBox, String[] days, CheckBox tuesdayBox,
            CheckBox wednesdayBox, CheckBox thursdayBox, CheckBox fridayBox, CheckBox saturdayBox,
            CheckBox sundayBox, ConfigEntry reminder, int position, Dialog dialog) {
        this.adapter = adapter;
        this.mondayBox = mondayBox;
        this.days = days;
        this.tuesdayBox = tuesdayBox;
        this.wednesdayBox = wednesdayBox;
        this.thursdayBox = thursdayBox;
        this.fridayBox = fridayBox;
        this.saturdayBox = saturdayBox;
        this.sundayBox = sundayBox;
        this.reminder = reminder;
        this.position = position;
        this.dialog = dialog;
    }
}
