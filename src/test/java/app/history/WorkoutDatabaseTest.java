/*
 * Exercises WorkoutDatabase against Robolectric's SQLite. setUp opens a new helper and computes
 * today's dd/MM/yyyy key, which goal rows are stored and queried by. Tests insert a catalogue, a
 * schedule, goals, a user and a reminder, then read them back through the query methods. Where no
 * insert method fits, they write rows with raw SQL through the db field, which must first be set
 * to a writable database.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import app.model.ConfigEntry;
import app.model.ExerciseItem;
import app.model.Measurement;
import app.model.ProgressInfo;
import app.model.ScheduleItem;
import app.util.AppUtils;
import app.util.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** Data layer: the catalogue, the goal plan, users and weights, reminders. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDatabaseTest {

    private Context context;
    private WorkoutDatabase database;
    private String today;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        database = new WorkoutDatabase(context);
        // Reformatting the current timestamp gives the same text that getLastGoalDate returns
        // after generateWorkout, as checked below.
        today = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
    }

    /** A beginner exercise of the given type, shaped like MainActivity's catalogue rows. */
    private static ExerciseItem exercise(String name, int type, int target) {
        // All other arguments are fixed, so rows differ only in name, type, target and the text
        // built from the name, which makes each column recognisable when read back.
        return new ExerciseItem(name, type, 1, 30, 1, 0, 30, 1, 0, 60, 1, "2131231040,2131231042", 0, 300, name + " description", 0, target, name, 42);
    }

    @Test
    public void catalogueIsInsertedAndReadBack() {
        database.insertExercises(new ArrayList<>(Arrays.asList(exercise("Jumping Jacks", 3, 16), exercise("Plank", 3, 20), exercise("Squats", 4, 12))));

        ArrayList<ProgressInfo> abs = database.getExercisesByType(3, 1);
        assertEquals(2, abs.size());
        // The read-back fields do not follow the constructor's argument order: the target comes
        // back as difficulty, the comma-separated string as description and the description text
        // as videoUrl.
        ExerciseItem first = abs.get(0).exercise;
        assertEquals("Jumping Jacks", first.name);
        assertEquals(16, first.difficulty);
        assertEquals("2131231040,2131231042", first.description);
        assertEquals("Jumping Jacks description", first.videoUrl);
        assertEquals(42, first.calories);
        // A positive id shows the row id is filled in on read.
        assertTrue(first.id > 0);
        // The same type with 2 as the second argument returns nothing, while 1 returned both
        // type-3 rows.
        assertEquals(0, database.getExercisesByType(3, 2).size());
    }

    /** Schedule "1,2" with 2 exercises per type: two of each type become today's goal rows. */
    private ArrayList<ProgressInfo> generatePlanDay() {
        database.insertWorkoutDetails(new ArrayList<>(Arrays.asList(new ScheduleItem("1,2", 5, 1, 2))));
        database.insertExercises(new ArrayList<>(Arrays.asList(exercise("A1", 1, 10), exercise("A2", 1, 10), exercise("A3", 1, 10),
                exercise("B1", 2, 8), exercise("B2", 2, 8), exercise("B3", 2, 8))));
        return database.generateWorkout(5, 1, 0, 3, 1);
    }

    @Test
    public void generateWorkoutPicksTheCountOfEachTypeForThePlanDay() {
        ArrayList<ProgressInfo> plan = generatePlanDay();

        assertEquals(4, plan.size());
        int type1 = 0;
        for (ProgressInfo p : plan) {
            // On generated plan rows the exercise type is read back in sets, so this counts the
            // type-1 picks.
            if (p.exercise.sets == 1) type1++;
        }
        assertEquals(2, type1);
        assertEquals(4, database.getGoalExercises(today, 3).size());
        // The week 0 and day 1 passed to generateWorkout come back as the largest week and the
        // largest day of week 0 stored under 3.
        assertEquals(0, database.getMaxWeek(3));
        assertEquals(1, database.getMaxDayOfWeek(0, 3));
        assertEquals(today, database.getLastGoalDate(3));
        // no schedule row for day 2 of a 5-day plan in this catalogue
        assertEquals(0, database.generateWorkout(5, 2, 0, 3, 1).size());
    }

    @Test
    public void goalProgressAndDates() {
        generatePlanDay();
        assertFalse(database.isDayComplete(today));
        assertFalse(database.isPlanStale(3));

        // The raw SQL below goes through the db field, so it is set to a writable database first.
        database.db = database.getWritableDatabase();
        // Marks every goal done by copying each row's set count into its done count and gives each
        // row 60 s, so four rows total 240 s.
        database.db.execSQL("UPDATE tbl_goal SET goal_repeation_done_count = goal_setCount, goal_timeTaken = 60");
        ArrayList<ProgressInfo> goals = database.getGoalExercises(today, 3);
        // The set count column held the target, which is read back as difficulty.
        assertEquals(goals.get(0).exercise.difficulty, goals.get(0).repetitionDoneCount);
        assertTrue(database.isDayComplete(today));
        assertEquals(4, database.countCompletedExercises(today));
        assertEquals(240, database.getTotalTimeTaken(today));
        HashMap<Integer, ArrayList<Integer>> done = database.getCompletedDaysByWeek(3, 0);
        // Week 0 maps to the list of its completed days, here only day 1.
        assertEquals(Arrays.asList(1), done.get(0));

        // Returns the number of rows moved to the new date, all four of today's.
        assertEquals(4, database.updateGoalDate(today, "01/01/2020", 3));
        assertEquals("01/01/2020", database.getLastGoalDate(3));
        // With the last goal date long past, the plan counts as stale.
        assertTrue(database.isPlanStale(3));
    }

    @Test
    public void datesAreComparedAsDatesAcrossAMonthChange() {
        // a challenge's week 0 on 30/01 (day 1) and 01/02 (day 3), then week 1 begun on 05/02
        database.insertGoal(1, 1, 0, "30/01/2026", 1, 0, 1);
        database.insertGoal(1, 3, 0, "01/02/2026", 1, 0, 1);
        // Marks the two week-0 rows done before the week-1 row exists, so only the latest day is
        // left undone.
        database.db.execSQL("UPDATE tbl_goal SET goal_repeation_done_count = 1");
        database.insertGoal(1, 1, 1, "05/02/2026", 1, 0, 1);

        // As plain text the late-January day would sort after the early-February one, so this
        // holds only when dates are compared as dates.
        assertEquals("05/02/2026", database.getLastGoalDate(1));
        // the latest day is not done yet, so the plan carries on with it
        assertFalse(database.isPlanStale(1));
        // Both done days of week 0 are listed, day 3 before day 1.
        assertEquals(Arrays.asList(3, 1), database.getCompletedDaysByWeek(1, 0).get(0));
    }

    @Test
    public void usersAndWeights() {
        Measurement user = new Measurement();
        user.gender = 1;
        user.weight = 70.5;
        user.height = 170;
        user.weightUnit = "Lbs";
        user.heightUnit = "In";
        user.workoutLevel = 2;
        assertTrue(database.saveUser(user));

        Measurement saved = database.getUser();
        assertEquals(1, saved.gender);
        assertEquals(70.5, saved.weight, 0);
        assertEquals(170, saved.height, 0);
        assertEquals("Lbs", saved.weightUnit);
        assertEquals("In", saved.heightUnit);
        assertEquals(2, saved.workoutLevel);
        // Saving a user also copies its weight and weight unit into the preferences, which a new
        // PreferencesManager reads back.
        PreferencesManager prefs = new PreferencesManager(context);
        assertEquals(70.5f, prefs.getWeight(), 0);
        assertEquals("Lbs", prefs.getWeightParam());

        // A day's goal weight keeps its own unit, apart from the profile's Lbs.
        assertEquals(0, database.saveGoalWeight(68, "Kg", "01/02/2024"));
        assertEquals(68f, database.getGoalWeight("01/02/2024"), 0);
        assertEquals("Kg", database.getGoalWeightParam("01/02/2024"));
        // a day with no row falls back to the profile weight and unit
        assertEquals(70.5f, database.getGoalWeight("02/02/2024"), 0);
        assertEquals("Lbs", database.getGoalWeightParam("02/02/2024"));
    }

    @Test
    public void remindersAreListedWithTheirTimeAndDays() {
        database.db = database.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("reminder_days", "Mon, Wed");
        // The reminder time is stored as the epoch milliseconds of a clock time on a fixed base
        // day, parsed in the default time zone.
        values.put("reminder_time", AppUtils.getInstance().parseDate("1970-02-02 19:05", "yyyy-MM-dd HH:mm").getTime());
        database.db.insert("tbl_reminder", null, values);

        ArrayList<ConfigEntry> reminders = database.getReminders();
        assertEquals(1, reminders.size());
        assertTrue(reminders.get(0).id > 0);
        assertEquals("Mon, Wed", reminders.get(0).days);
        // Read back in 12-hour form, so 19:05 starts with 07:05; only the prefix is checked,
        // leaving any AM/PM suffix free.
        assertTrue(reminders.get(0).time.startsWith("07:05"));
    }
}
