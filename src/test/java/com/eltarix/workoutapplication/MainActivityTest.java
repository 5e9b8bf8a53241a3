/*
 * Runs MainActivity under Robolectric and checks what it leaves in its SQLite tables, in the
 * preferences MainScreen.prefs() returns, and in the static MainActivity.goalList. The tests reach
 * the app's static MainActivity.database through db(), so count() and column() read the very rows
 * the activity wrote. Time is moved by goalsWereSetDaysAgo, which rewrites every goal_date and the
 * goalSetDate preference to an earlier day; refreshGoals is then called directly, after that
 * rewrite, so it runs against the shifted date. Dates come from daysAgo in the same dd/MM/yyyy
 * text the assertions compare with.
 */
package com.eltarix.workoutapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.Utility.CamomileSpinner;

import app.exercise.ui.MainScreen;
import app.history.WorkoutDatabase;
import app.model.ProgressInfo;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * First-run catalogue setup (MainActivity.ExerciseSetupTask) and the daily goal plan's rules
 * (MainActivity.refreshGoals: one plan day per calendar day, weeks running Sunday to Saturday).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstStartSetsUpTheMensCatalogueOnceBehindTheProgressDialog() throws Exception {
        // The dialog is checked right after onCreate: once the main thread runs what is due, the
        // task's end (which dismisses it) may already be waiting there.
        ActivityController<MainActivity> controller = MainScreen.build(0).create();
        // The activity is taken right after onCreate; the rest of its lifecycle runs below, once
        // the dialog has been inspected.
        MainActivity activity = controller.get();
        // getLatestDialog gives the last dialog shown; the cast expects the setup task to have
        // shown a ProgressDialog.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable: back or an outside touch cannot dismiss it while the catalogue is being
        // written.
        assertFalse(shadowOf(dialog).isCancelable());
        CamomileSpinner spinner = dialog.findViewById(R.id.spinner1);
        // The spinner's background is an AnimationDrawable that must already be running while the
        // dialog shows.
        assertTrue(((AnimationDrawable) spinner.getBackground()).isRunning());
        assertEquals(activity.getString(R.string.msg_setting_up_exercise), ((TextView) dialog.findViewById(R.id.txtMsg)).getText().toString());

        // Completes the lifecycle to a visible, top-resumed activity before waiting for the setup
        // to end.
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        // Blocks until the setup task is done, so the checks below see its end: the dialog
        // dismissed, the flag and today's goals stored.
        MainScreen.awaitCatalogue();
        assertFalse(dialog.isShowing());
        SharedPreferences prefs = MainScreen.prefs();
        // The flag that marks the catalogue as written; the second start below inserts nothing
        // while it is set.
        assertTrue(prefs.getBoolean("isExerciseAdded", false));
        // Today's goals: day 1 of week 0 (getMaxWeek reads 0 from an empty goal table).
        assertEquals(today(), prefs.getString("goalSetDate", ""));
        assertEquals(1, prefs.getInt("currentDay", 0));
        assertEquals(0, prefs.getInt("currentWeek", -1));
        // goalList holds one entry per planned slot of plan day 1, counted the way plannedCount
        // counts them.
        assertEquals(plannedCount(1), MainActivity.goalList.size());
        // Compared as sorted id sets, so order and repeated ids do not matter; the in-memory list
        // and the rows stored for today must name the same exercises.
        assertEquals(ids(MainActivity.goalList), ids(MainActivity.database.getGoalExercises(today(), 3)));

        // A second start the same day inserts nothing and keeps today's goals.
        int exercises = count("tbl_exercise"), schedule = count("tbl_workout_detail"), goals = count("tbl_goal");
        TreeSet<Integer> todays = ids(MainActivity.goalList);
        // A new instance, run through its whole lifecycle on the same day, with isExerciseAdded
        // already set.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets queued main-thread work run, so a setup dialog, had one been shown, would now be
        // the latest.
        MainScreen.idle();
        // No new dialog: the latest is still the one from the first start.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(exercises, count("tbl_exercise"));
        assertEquals(schedule, count("tbl_workout_detail"));
        assertEquals(goals, count("tbl_goal"));
        assertEquals(todays, ids(MainActivity.goalList));
        // The same day keeps plan day 1 rather than advancing it.
        assertEquals(1, prefs.getInt("currentDay", 0));

        // Comes last because it appends a second copy of the catalogue, which would upset the row
        // counts above.
        assertCatalogueAndScheduleOf(activity, 0);
    }

    @Test
    public void firstStartForAWomanSetsUpTheWomensCatalogue() throws Exception {
        // Gender 1 takes the women's path; assertCatalogueAndScheduleOf then compares against
        // populateWomenExercises.
        MainActivity activity = MainScreen.open(1);
        assertEquals(plannedCount(1), MainActivity.goalList.size());
        assertCatalogueAndScheduleOf(activity, 1);
    }

    @Test
    public void eachNewDayOfTheWeekGivesTheNextPlanDayUntilTheWeeklyTrainingDaysAreUsed() throws Exception {
        // Needs a yesterday in the same Sunday-to-Saturday week: on a Sunday, a zone where it is
        // still Saturday or already Monday.
        TimeZone saved = TimeZone.getDefault();
        // On a Sunday it first tries GMT-12:00; if it is still Sunday there, it switches to
        // GMT+14:00, where it is then Monday. Example: 18:00 UTC on a Sunday is 06:00 Sunday at
        // GMT-12 but 08:00 Monday at GMT+14. On any other day the default zone stays.
        for (String zone : new String[]{"GMT-12:00", "GMT+14:00"}) {
            if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                TimeZone.setDefault(TimeZone.getTimeZone(zone));
            }
        }
        try {
            // Runs with the zone chosen above, which Calendar.getInstance in daysAgo also uses.
            eachNewDayGivesTheNextPlanDay();
        } finally {
            // Restores the zone even when an assertion fails, so later tests in the same JVM see
            // the original default.
            TimeZone.setDefault(saved);
        }
    }

    private void eachNewDayGivesTheNextPlanDay() throws Exception {
        MainScreen.open(0);
        SharedPreferences prefs = MainScreen.prefs();
        // 5 is only the fallback when the preference is unset; with 5 the loop checks plan days 2
        // to 5 of week 0.
        int trainingDays = prefs.getInt("weeklyTrainingDays", 5);
        for (int day = 2; day <= trainingDays; day++) {
            // Moves everything to yesterday, which the zone handling guarantees lies in the same
            // Sunday-to-Saturday week.
            goalsWereSetDaysAgo(1);
            MainActivity.refreshGoals();
            assertEquals(day, prefs.getInt("currentDay", 0));
            assertEquals(0, prefs.getInt("currentWeek", -1));
            assertEquals(plannedCount(day), MainActivity.goalList.size());
            // Every goal just stored for today carries week 0 and the new plan day, one row per
            // entry of goalList.
            assertEquals(MainActivity.goalList.size(), count("tbl_goal WHERE goal_date = '" + today() + "' AND goal_week = 0 AND goal_dayOfWeek = " + day));
            assertEquals(today(), prefs.getString("goalSetDate", ""));
        }
        // The week's training days are used up: no goals for the rest of the week.
        goalsWereSetDaysAgo(1);
        MainActivity.refreshGoals();
        // The day counter still advances past the last training day, e.g. from 5 to 6, but that
        // day has no plan.
        assertEquals(trainingDays + 1, prefs.getInt("currentDay", 0));
        assertTrue(MainActivity.goalList.isEmpty());
        assertEquals(0, count("tbl_goal WHERE goal_date = '" + today() + "'"));
        // With nothing to set, goalSetDate stays at yesterday instead of moving to today.
        assertEquals(daysAgo(1), prefs.getString("goalSetDate", ""));
    }

    @Test
    public void aNewWeekStartsAtDayOneOfTheNextWeek() throws Exception {
        MainScreen.open(0);
        // Seven days back is always in an earlier Sunday-to-Saturday week.
        goalsWereSetDaysAgo(7);
        MainActivity.refreshGoals();
        SharedPreferences prefs = MainScreen.prefs();
        // The week counter rises from 0 to 1 and the day restarts at 1.
        assertEquals(1, prefs.getInt("currentWeek", -1));
        assertEquals(1, prefs.getInt("currentDay", 0));
        assertEquals(plannedCount(1), MainActivity.goalList.size());
        // Today's rows are tagged with the new week and with day 1.
        assertEquals(MainActivity.goalList.size(), count("tbl_goal WHERE goal_date = '" + today() + "' AND goal_week = 1 AND goal_dayOfWeek = 1"));
        assertEquals(today(), prefs.getString("goalSetDate", ""));
    }

    /**
     * The catalogue is exactly the list the gender's populate method builds (calling it again
     * appends the same names in the same order), and the schedule gives every weekly plan of n
     * training days the days 1..n, naming only types the catalogue holds.
     */
    private static void assertCatalogueAndScheduleOf(MainActivity activity, int gender) {
        // Names in insertion order, taken before populate is called a second time below.
        List<String> setUp = column("SELECT exercise_name FROM tbl_exercise ORDER BY exercise_id");
        assertFalse(setUp.isEmpty());
        // For every plan of 1 to 7 training days, the stored days must be exactly 1..n, with no
        // gaps or repeats; with at most 7 values, text and numeric ordering agree.
        for (int trainingDays = 1; trainingDays <= 7; trainingDays++) {
            List<String> days = column("SELECT workout_detail_day FROM tbl_workout_detail WHERE workout_detail_training_days = " + trainingDays + " ORDER BY workout_detail_day");
            List<String> expected = new ArrayList<>();
            for (int day = 1; day <= trainingDays; day++) {
                expected.add(String.valueOf(day));
            }
            assertEquals(expected, days);
        }
        // The type column holds a comma-separated list; each piece must match at least one
        // exercise_type, and a failure message names the gender and the type.
        for (String types : column("SELECT workout_detail_workout_type FROM tbl_workout_detail")) {
            for (String type : types.split(",")) {
                assertTrue(gender + ": type " + type, count("tbl_exercise WHERE exercise_type = " + type) > 0);
            }
        }
        // A second populate call appends again; e.g. 40 names from setup give 80 rows, and rows 41
        // to 80 must equal the first 40 in order.
        if (gender == 0) {
            activity.populateMenExercises();
        } else {
            activity.populateWomenExercises();
        }
        List<String> all = column("SELECT exercise_name FROM tbl_exercise ORDER BY exercise_id");
        assertEquals(2 * setUp.size(), all.size());
        assertEquals(setUp, all.subList(setUp.size(), all.size()));
    }

    /** The size of a plan day of the default 5-day week: its types times its count per type. */
    private static int plannedCount(int day) {
        // Always the 5-day plan, the default weeklyTrainingDays; e.g. a row with three types and
        // an exercise count of 4 gives 12.
        try (Cursor cursor = db().rawQuery("SELECT * FROM tbl_workout_detail WHERE workout_detail_training_days = 5 AND workout_detail_day = ?", new String[]{String.valueOf(day)})) {
            // Fails the test if that plan has no such day.
            assertTrue(cursor.moveToFirst());
            return cursor.getString(cursor.getColumnIndexOrThrow("workout_detail_workout_type")).split(",").length
                    * cursor.getInt(cursor.getColumnIndexOrThrow("workout_detail_exercise_count"));
        }
    }

    /** Puts the stored goals, and the date they were set, the given number of days back. */
    private static void goalsWereSetDaysAgo(int days) {
        String date = daysAgo(days);
        // No WHERE clause: every stored goal row moves to that date, not only the latest day's
        // rows.
        db().execSQL("UPDATE tbl_goal SET goal_date = ?", new Object[]{date});
        // commit writes synchronously, so refreshGoals sees the new date at once.
        MainScreen.prefs().edit().putString("goalSetDate", date).commit();
    }

    private static TreeSet<Integer> ids(ArrayList<ProgressInfo> goals) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (ProgressInfo goal : goals) {
            ids.add(goal.exercise.id);
        }
        return ids;
    }

    private static int count(String tableAndWhere) {
        // count(*) gives one row, which column reads back as text and this parses.
        return Integer.parseInt(column("SELECT count(*) FROM " + tableAndWhere).get(0));
    }

    private static List<String> column(String query) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db().rawQuery(query, null)) {
            while (cursor.moveToNext()) {
                // getString also reads integer columns, as their text, so counts and numeric
                // columns come back as strings.
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    private static SQLiteDatabase db() {
        // The activity's static helper, so these queries see and change the same data the app
        // uses.
        return MainActivity.database.getWritableDatabase();
    }

    private static String today() {
        return daysAgo(0);
    }

    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        // A negative offset; Calendar rolls over month and year boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        // Two-digit day, two-digit month, four-digit year, with ENGLISH fixed so the text does not
        // depend on the default locale.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.getTime());
    }
}
