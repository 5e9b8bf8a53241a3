/*
 * Lazily created singleton of helpers with no instance state. It covers unit conversions between
 * centimeters and feet/inches and between kilograms and pounds, date and time formatting, a
 * day-count calendar starting in 2016, keyboard and network checks, and reminder scheduling.
 * scheduleReminder reads tbl_reminder through WorkoutDatabase, picks the next reminder for today's
 * weekday, and enqueues a delayed ReminderWorker through WorkManager. dayNumberToDate relies on
 * yearForDayNumber and daysInMonth together to walk months from day 1. Several parsing helpers log
 * failures and fall back to 0, an empty string or null instead of throwing.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.history.WorkoutDatabase;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.eltarix.workoutapplication.Utility.ReminderWorker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppUtils {

    public static AppUtils instance;

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    /**
     * Feet are floored at 30.48 cm per foot, and the inch remainder is rounded from the total
     * inches. Example: 170 gives 5 feet and 66.93 - 60 = 6.93, rounded to 7, so "5' 7"; 182.5
     * rounds its remainder to 12 and gives "5' 12". Non-numeric input throws NumberFormatException
     * from Double.valueOf.
     */
    public String cmToFeetInches(String centermeter) {
        double cm = Double.valueOf(centermeter);
        int feet = (int) Math.floor(cm / 30.48);
        int inch = (int) Math.round((cm / 2.54) - (feet * 12));
        return  feet + "' " + inch;
    }

    /**
     * Null or blank parts count as 0; a part that fails to parse is logged, and the sum uses
     * whatever parsed before it. Example: "5" and "7" give 152.4 + 17.78 = 170.18.
     */
    public double feetInchesToCm(String feet, String inches) {
        double cmfeet = 0.0;
        double cminches = 0.0;
        try {
            if (null != feet && feet.trim().length() != 0) {
                cmfeet = Double.parseDouble(feet);
            }
            if (null != inches && inches.trim().length() != 0) {
                cminches = Double.parseDouble(inches);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return (cmfeet * 30.48) + (cminches * 2.54);
    }

    /**
     * Maps a running day count to a year. Counts up to 366, including zero and negatives, give
     * 2016, the leap year; then come 365-day years ending at 731, 1096 and 1461; anything above
     * 1461 is 2020.
     */
    public final int yearForDayNumber(int dayNumber) {
        if (dayNumber <= 366) return 2016;
        else if (dayNumber <= 731) return 2017;
        else if (dayNumber <= 1096) return 2018;
        else if (dayNumber <= 1461) return 2019;
        return 2020;
    }

    /**
     * Day numbers count from 1 on the first day of 2016, and the fractional part of day is
     * dropped. The first loop walks whole months until their total reaches d, leaving the index of
     * the month that holds d; the second loop sums the days of every month before it. Example: 40
     * passes January (31) and stops in February (31 + 29 = 60), then 40 - 31 = 9 gives "9/2/2016".
     * A day of 0 returns an empty string.
     */
    public String dayNumberToDate(float day) {
        int d = (int) day;
        int year = yearForDayNumber(d);
        int month = -1;
        for (int dayCounter = 0; dayCounter < d; dayCounter += daysInMonth(month, yearForDayNumber(dayCounter))) {
            month++;
            if (month >= 12) month = 0; // next year
        }
        // With d of 0 or less the first loop never runs and month stays -1, so it is clamped to
        // January.
        month = Math.max(month, 0);
        String str_date = String.valueOf(year);
        int m = 12 * (year - 2016) + month;
        int dayCounter = 0;
        for (int i = 0; i < m; i++) {
            int y = yearForDayNumber(dayCounter);
            dayCounter += daysInMonth(i % 12, y);
        }
        int dayInMonth = d - dayCounter;
        // Converts the zero-based month index to the 1-based number shown.
        month++;
        if (dayInMonth == 0) return "";
        else return dayInMonth + "/" + month + "/" + str_date;
    }

    /**
     * month uses Calendar's zero-based constants. February follows the Julian rule before 1582,
     * with years below 1 shifted up by one first, and the Gregorian rule after 1582; 1582 itself
     * gets 28 days, 1900 gives 28 and 2000 gives 29. Any other month index outside the 30-day set
     * returns 31.
     */
    public final int daysInMonth(int month, int year) {
        if (month == Calendar.FEBRUARY) {
            boolean is_leap = false;
            if (year < 1582) {
                if (year < 1) year++;
                is_leap = ((year % 4) == 0);
            } else if (year > 1582)
                is_leap = ((year % 4) == 0 && ((year % 100) != 0 || (year % 400) == 0));
            if (is_leap) return 29;
            else return 28;
        } else if (month == Calendar.APRIL || month == Calendar.JUNE || month == Calendar.SEPTEMBER || month == Calendar.NOVEMBER)
            return 30;
        else return 31;
    }

    /**
     * Builds the same shape as Date.toString, with English day and month names and the default
     * time zone.
     */
    public String getCurrentTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        return sdf.format(Calendar.getInstance().getTime());
    }

    /**
     * Both patterns use English names; a string that fails to parse yields an empty string instead
     * of an exception.
     */
    public String reformatDate(String mdate, String currentformat, String targetformat) {
        String str_date = "";
        java.text.DateFormat serverformat = new SimpleDateFormat(currentformat, Locale.ENGLISH);
        java.text.DateFormat displayformat = new SimpleDateFormat(targetformat, Locale.ENGLISH);
        try {
            Date date = serverformat.parse(mdate);

            str_date = displayformat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str_date;
    }

    /**
     * Any failure, including null or text such as "12a", is logged and returns 0, so a 0 result
     * cannot be told apart from the input "0".
     */
    public int parseIntSafe(String number) {
        int intVal = 0;
        try {
            intVal = Integer.parseInt(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intVal;
    }

    /**
     * Rebuilding "HH:mm" first drops the seconds. 13:05 becomes "01:05 PM", with the literal AM/PM
     * marker that the reminder dialogs write and parse.
     */
    public String formatTimeAmPm(long timemilliseconds) throws ParseException {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timemilliseconds);
        String date = DateFormat.format("HH", instance).toString();
        String minute = DateFormat.format("mm", instance).toString();
        String time = date + ":" + minute;
        // Both formatters use the default time zone, so parsing and reformatting keep the same
        // clock time.
        SimpleDateFormat input = new SimpleDateFormat("HH:mm");
        SimpleDateFormat output = new SimpleDateFormat("hh:mm a", Locale.US);
        String time12 = output.format(input.parse(time));
        Log.e("sadkadljaslkd", " ==== " + time12);
        return time12;
    }

    /**
     * Hours come from whole 3600-second blocks, and minutes and seconds from the remainder, each
     * padded to two digits. Example: 3725 gives "01:02:05", while 125 has zero hours and gives
     * "02:05".
     */
    public String formatDuration(int seconds) {
        int hour = seconds / 3600;
        int min = (seconds % 3600) / 60;
        int sec = (seconds % 3600) % 60;

        String h = hour < 10 ? "0" + hour : "" + hour;
        String m = min < 10 ? "0" + min : "" + min;
        String s = sec < 10 ? "0" + sec : "" + sec;

        if (h.equalsIgnoreCase("00") || h.equalsIgnoreCase("0")) {
            return m + ":" + s;
        } else {
            return h + ":" + m + ":" + s;
        }
    }

    /**
     * Finds the first reminder later than the current time of day, or two minutes ahead when
     * isFromTwoMin, whose day list includes today. It then schedules ReminderWorker for the
     * minutes left until that clock time today. No match, a time one minute or less away, or a
     * time already passed schedules nothing and leaves existing work untouched.
     */
    public void scheduleReminder(Context context, boolean isFromTwoMin) {
        WorkoutDatabase dbHelper = new WorkoutDatabase(context);

        // Maps today's weekday to the three-letter English abbreviation that is searched for in
        // reminder_days.
        int which_day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String day = "";
        if (Calendar.TUESDAY == which_day) {
            day = "Tue";
        } else if (Calendar.WEDNESDAY == which_day) {
            day = "Wed";
        } else if (Calendar.THURSDAY == which_day) {
            day = "Thu";
        } else if (Calendar.FRIDAY == which_day) {
            day = "Fri";
        } else if (Calendar.SATURDAY == which_day) {
            day = "Sat";
        } else if (Calendar.SUNDAY == which_day) {
            day = "Sun";
        } else if (Calendar.MONDAY == which_day) {
            day = "Mon";
        }

        String time = null;
        SimpleDateFormat timeformat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        SimpleDateFormat outputformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {

            final Date date;
            // Formats only hour, minute and AM/PM in the default locale; timeformat then parses
            // that behind the fixed date prefix, so the value compared below carries only this
            // time of day on that fixed date.
            SimpleDateFormat _24hformat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            if (isFromTwoMin) {
                final Calendar c = Calendar.getInstance();
                c.add(Calendar.MINUTE, 2);
                date = c.getTime();
            } else {
                date = new Date();
            }
            String curtime = _24hformat.format(date);
            time = outputformat.format(timeformat.parse("1970-02-02 " + curtime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long currenttime = 0;
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Defaults to now, so a parse failure compares against the current full timestamp instead.
        Date date1 = new Date();
        try {
            date1 = dateformat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("sadklsadkjsahdkjsa", " ===== " + date1);
        dbHelper.db = dbHelper.getWritableDatabase();
        // Rows come back in ascending reminder_time, so the first match below is the nearest later
        // reminder.
        String query = "SELECT * FROM tbl_reminder WHERE reminder_time >  ";
        query = query + date1.getTime() + " Order by " + "reminder_time" + " ASC";
        Cursor c = dbHelper.db.rawQuery(query, null);
        try {
            if (c.moveToFirst()) {
                do {
                    String days = c.getString(c.getColumnIndex("reminder_days"));
                    // A plain substring test: today's abbreviation anywhere in reminder_days
                    // counts as a match.
                    if (days.contains("" + day)) {
                        currenttime = c.getLong(c.getColumnIndex("reminder_time"));
                        break;
                    }
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        c.close();
        // Closes the database opened above; the rest works only on currenttime.
        dbHelper.db.close();

        int diffMinutes = 0;
        if (currenttime > 0) {
            // Only the hour and minute of the stored time are kept, placed on today's date with
            // seconds at 0. Example: now 08:00:30 and a reminder at 08:30 give a diff of 1,770,000
            // ms, which integer division turns into 29 minutes.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currenttime);
            String date = DateFormat.format("HH", calendar).toString();
            String minute = DateFormat.format("mm", calendar).toString();
            Log.e("djksadhjakhdas", " ===== " + date + ": " + minute);
            Calendar calen = Calendar.getInstance();
            calen.set(Calendar.HOUR_OF_DAY, Integer.parseInt(date));
            calen.set(Calendar.MINUTE, Integer.parseInt(minute));
            calen.set(Calendar.SECOND, 0);
            Log.e("Adjaskdhskjdsahdj", " ===== " + calen.getTime() + " ==== " + Calendar.getInstance().getTime());
            long diff = calen.getTime().getTime() - Calendar.getInstance().getTime().getTime();
            diffMinutes = (int) (diff / (60 * 1000));
            Log.e("djaskdhsadkjashda", " ===== " + diffMinutes);
        }
        // 0 or 1 minute, or a negative diff for a time already past today, schedules nothing.
        if (diffMinutes > 1) {
            Log.e("sdasajkashjdaks", " ==== " + diffMinutes);

            // getInstance throws when WorkManager is not initialized, so it never returns null.
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
            // Cancels all WorkManager work for the app, not just reminders, on WorkManager's
            // background executor before the new request is queued.
            CancelWorkRunnable workRunnable = CancelWorkRunnable.forAll(workManager);
            workManager.getWorkTaskExecutor().executeOnBackgroundThread(workRunnable);

            // The initial delay is given in minutes
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ReminderWorker.class);
            // A diffMinutes of 30 sets 1 800 000 ms.
            builder.setInitialDelay(diffMinutes, TimeUnit.MINUTES);
            // Throws before building when adding the delay's milliseconds to the current time
            // would pass Long.MAX_VALUE.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= TimeUnit.MINUTES.toMillis(diffMinutes)) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            OneTimeWorkRequest r = builder.build();
            // With KEEP, a still-pending work item under the unique name workout_reminder_work
            // causes this request to be dropped.
            List<OneTimeWorkRequest> list = Collections.singletonList(r);

            // Enqueue the workRequest and work as a chain.
            workManager.enqueueUniqueWork("workout_reminder_work", ExistingWorkPolicy.KEEP, list);
        }
    }

    /**
     * Rounds to two decimals by formatting; Locale.US keeps a dot as the separator, so parseDouble
     * can read it back. Example: 70 gives 154.00000000000003, formatted as "154.00" and returned
     * as 154.0.
     */
    public double kilogramsToPounds(double kg) {
        return Double.parseDouble(String.format(Locale.US, "%.2f", kg * 2.2));
    }

    /**
     * Same rounding as kilogramsToPounds; 154 gives 70.0.
     */
    public double poundsToKilograms(double lbs) {
        return Double.parseDouble(String.format(Locale.US, "%.2f", lbs / 2.2));
    }

    /**
     * Returns null when value does not match format, so callers must check the result.
     */
    public Date parseDate(String value, String format) {
        Date date = null;
        java.text.DateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        try {
            date = dateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * With no focused view, a new View supplies the window token; a missing InputMethodManager
     * skips the call.
     */
    public void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = context.getCurrentFocus();
        if (view == null) {
            view = new View(context);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Form-style encoding, so a space becomes "+": "a b&c" gives "a+b%26c". Every Java platform
     * must support UTF-8, so the catch is not expected to run; it logs and rethrows unchecked.
     */
    public final String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("wtf", "UTF-8 should always be supported", e);
            throw new RuntimeException("URLEncoder.encode() failed for " + s);
        }
    }

    /**
     * Returns true for an active network that is connected or connecting, and false when the
     * connectivity service or an active network is absent.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
    }

}
