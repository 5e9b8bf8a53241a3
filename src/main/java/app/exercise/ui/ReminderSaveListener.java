/*
 * Saves a new reminder from the day checkboxes of the set-reminder dialog. On click it joins the
 * ticked days into a comma list. It converts the 12-hour time string set by TimeSetListener into
 * milliseconds and inserts a row into tbl_reminder. It then sets the isAlarmOn preference from the
 * reminder count and schedules reminders when any exist. With no day ticked it only shows a toast
 * and leaves the dialog open.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.history.WorkoutDatabase;
import app.model.ConfigEntry;
import app.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class ReminderSaveListener implements View.OnClickListener {
    public final ReminderFragment fragment;
    public final CheckBox mondayBox;
    public final String[] days;
    public final CheckBox tuesdayBox;
    public final CheckBox wednesdayBox;
    public final CheckBox thursdayBox;
    public final CheckBox fridayBox;
    public final CheckBox saturdayBox;
    public final CheckBox sundayBox;
    public final ConfigEntry reminder;
    public final Context context;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // days is the one-element holder created by TimeSetListener, starting as "". Days are
        // appended in Monday-to-Sunday order, whatever order they were ticked.
        Objects.requireNonNull(fragment);
        if (mondayBox.isChecked()) {
            days[0] = days[0] + "Mon, ";
        }
        if (tuesdayBox.isChecked()) {
            days[0] = days[0] + "Tue, ";
        }
        if (wednesdayBox.isChecked()) {
            days[0] = days[0] + "Wed, ";
        }
        if (thursdayBox.isChecked()) {
            days[0] = days[0] + "Thu, ";
        }
        if (fridayBox.isChecked()) {
            days[0] = days[0] + "Fri, ";
        }
        if (saturdayBox.isChecked()) {
            days[0] = days[0] + "Sat, ";
        }
        if (sundayBox.isChecked()) {
            days[0] = days[0] + "Sun, ";
        }
        // Non-empty only if a box was ticked, since each tick appends text. Example: Mon and Fri
        // give "Mon, Fri, " (10 chars); trimming gives 9 chars, minus 1 is 8, and substring(0, 8)
        // gives "Mon, Fri".
        if (days[0].length() > 0) {
            String joinedDays = days[0];
            // drop the trailing ", " separator
            reminder.days = joinedDays.substring(0, joinedDays.trim().length() - 1);
            WorkoutDatabase workoutDatabase = fragment.database;
            // A writable handle is stored on the fragment's shared database object and closed
            // right after the insert, so each save opens and closes it.
            workoutDatabase.db = workoutDatabase.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("reminder_days", reminder.days);
            // reminder.time looks like "07:05 PM". Prefixing a fixed date lets the 12-hour pattern
            // parse it, and Locale.US makes AM/PM match. The result is reformatted in 24-hour
            // form, for example "1970-02-02 19:05".
            SimpleDateFormat twelveHourFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
            SimpleDateFormat twentyFourHourFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String formattedTime = null;
            try {
                formattedTime = twentyFourHourFormat.format(twelveHourFormat.parse("1970-02-02 " + reminder.time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Reparsing in the default time zone gives the milliseconds stored as reminder_time,
            // so only the hour and minute of the fixed date carry meaning.
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The date starts as now, so a failure of this parse stores the current time. A null
            // formattedTime from the first failure never gets that fallback, because parse(null)
            // throws NullPointerException.
            Date date = new Date();
            try {
                date = parseFormat.parse(formattedTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            contentValues.put("reminder_time", Long.valueOf(date.getTime()));
            workoutDatabase.db.insert("tbl_reminder", null, contentValues);
            workoutDatabase.db.close();
            // Reminders are counted after the insert, so isAlarmOn is true whenever at least one
            // exists, and only then is scheduling requested.
            if (fragment.database.getReminders().size() > 0) {
                // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the flag is stored
                // before scheduleReminder runs.
                fragment.requireActivity().getSharedPreferences("USER_PREFS", 0).edit().putBoolean("isAlarmOn", true).commit();
                AppUtils.getInstance().scheduleReminder(context, false);
            } else {
                fragment.requireActivity().getSharedPreferences("USER_PREFS", 0).edit().putBoolean("isAlarmOn", false).commit();
            }
            // The list is refreshed with the new row before the dialog is dismissed.
            fragment.refreshList();
            dialog.dismiss();
            return;
        }
        Toast.makeText(context, "Please select Days", Toast.LENGTH_SHORT).show();
    }

    public ReminderSaveListener(ReminderFragment fragment, CheckBox mondayBox, String[] days, CheckBox tuesdayBox, CheckBox wednesdayBox, CheckBox thursdayBox, CheckBox fridayBox, CheckBox saturdayBox, CheckBox sundayBox, ConfigEntry reminder, Context context, Dialog dialog) {
        this.fragment = fragment;
        this.mondayBox = mondayBox;
        this.days = days;
        this.tuesdayBox = tuesdayBox;
        this.wednesdayBox = wednesdayBox;
        this.thursdayBox = thursdayBox;
        this.fridayBox = fridayBox;
        this.saturdayBox = saturdayBox;
        this.sundayBox = sundayBox;
        this.reminder = reminder;
        this.context = context;
        this.dialog = dialog;
    }
}
