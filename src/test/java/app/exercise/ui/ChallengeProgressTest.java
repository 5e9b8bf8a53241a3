/*
 * Plays a challenge's first day through the player and completion screens, then shifts dates in
 * the database and preferences as if a day had passed, to check how the challenge moves on.
 * playDay drives GoalDetailActivity by clicking whichever control is visible until it starts the
 * completion screen. finishDayOne then checks the filled day and its history. openAfterDayOne
 * generates day 1 by opening a challenge, can mark it done, moves its rows to yesterday, and
 * reopens the challenge so it loads again from the changed data.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltarix.workoutapplication.Activity.GoalCompleteActivity;
import com.eltarix.workoutapplication.Activity.GoalDetailActivity;
import com.eltarix.workoutapplication.Activity.GoalHistoryActivity;
import com.eltarix.workoutapplication.Activity.MainActivity;

import app.challenge.ExerciseCache;
import app.history.WorkoutDatabase;
import app.model.ProgressInfo;
import app.util.PreferencesManager;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** A challenge day played to its end, then the day and week roll-over when the calendar moves on. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeProgressTest {

    /**
     * The date n days back in dd/MM/yyyy under Locale.ENGLISH, the format the goal rows and
     * set-date preferences use; 0 gives today.
     */
    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.getTime());
    }

    private static View week(MainActivity activity, int position) {
        RecyclerView weeks = activity.findViewById(R.id.listExercise);
        // Returns null when that week is not laid out.
        return weeks.getLayoutManager().findViewByPosition(position);
    }

    private static int background(View week, int day) {
        // The drawable resource the background was inflated from, compared with R.drawable ids
        // below.
        return shadowOf(week.findViewById(day).getBackground()).getCreatedFromResId();
    }

    /**
     * True only for VISIBLE, so INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(GoalDetailActivity player, int id) {
        return player.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Plays Start's exercises in the player (skip each rest, Done each set, let timed sets run), then Done on the completion screen. */
    private static Intent playDay(MainActivity activity) {
        MainScreen.click(activity.findViewById(R.id.relStart));
        GoalDetailActivity player = Robolectric.buildActivity(GoalDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Intent next = null;
        // Each round does one thing: skip a visible rest timer, press Done on a visible counted
        // set, or else let a timed set run one virtual second. The loop stops as soon as the
        // player starts another activity, and 500 rounds bound it.
        for (int i = 0; i < 500 && next == null; i++) {
            if (shown(player, R.id.relTimer)) {
                player.findViewById(R.id.imgSkipExercise).performClick();
            } else if (shown(player, R.id.relBottom)) {
                player.findViewById(R.id.imgDone).performClick();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            MainScreen.idle();
            next = shadowOf(player).getNextStartedActivity();
        }
        // Fails when the rounds run out before the player finishes.
        assertNotNull("the player never reached the end", next);
        assertEquals(GoalCompleteActivity.class.getName(), next.getComponent().getClassName());
        GoalCompleteActivity complete = Robolectric.buildActivity(GoalCompleteActivity.class, next).setup().get();
        assertEquals("You Completed Day 1", ((TextView) complete.findViewById(R.id.txtCompletedText)).getText().toString());
        // Done on the completion screen starts the next activity, which is returned for the caller
        // to follow.
        complete.findViewById(R.id.btnDone).performClick();
        MainScreen.idle();
        return shadowOf(complete).getNextStartedActivity();
    }

    private static void finishDayOne(int card) throws Exception {
        MainActivity activity = MainScreen.open(0);
        MainScreen.click(activity.findViewById(card));
        ArrayList<String> played = new ArrayList<>();
        // The names are taken before playing, while ExerciseCache still holds today's rows.
        for (ProgressInfo info : ExerciseCache.exercises) played.add(info.exercise.name);

        Intent home = playDay(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // A new MainActivity is built from the intent that Done started.
        MainActivity back = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        MainScreen.idle();
        MainScreen.click(back.findViewById(card));
        View week1 = week(back, 0);
        // A finished day is filled with btn_rounded_bg, and no exercises are left to play today.
        assertEquals(R.drawable.btn_rounded_bg, background(week1, R.id.txtDay1));
        assertTrue(ExerciseCache.exercises.isEmpty());

        MainScreen.click(week1.findViewById(R.id.txtDay1));
        GoalHistoryActivity history = Robolectric.buildActivity(GoalHistoryActivity.class,
                shadowOf(back).getNextStartedActivity()).setup().get();
        MainScreen.idle();
        ArrayList<String> listed = new ArrayList<>();
        for (ProgressInfo info : history.goals) {
            listed.add(info.exercise.name);
            // Every played row is recorded as done as many times as its difficulty value.
            assertEquals(info.exercise.difficulty, info.repetitionDoneCount);
        }
        // Compared both ways as sets, so order does not matter.
        assertTrue(listed.containsAll(played) && played.containsAll(listed));
        RecyclerView rows = history.findViewById(R.id.listHistory);
        assertEquals(played.size(), rows.getAdapter().getItemCount());
        ProgressInfo first = history.goals.get(0);
        View row = rows.getLayoutManager().findViewByPosition(0);
        // The row reads done over total; for example, "3/3" when difficulty is 3.
        assertEquals(first.exercise.difficulty + "/" + first.exercise.difficulty,
                ((TextView) row.findViewById(R.id.txtDone)).getText().toString());
    }

    @Test
    public void finishingFullBodyDayOneFillsItAndItsHistoryListsIt() throws Exception {
        finishDayOne(R.id.cardFullBody);
    }

    @Test
    public void finishingLowerBodyDayOneFillsItAndItsHistoryListsIt() throws Exception {
        finishDayOne(R.id.cardLowerBody);
    }

    // Rules. Day 1 is generated by opening the challenge; the test then marks it as the player
    // would (or not), dates it yesterday, and opens the challenge again from Home.

    private static MainActivity openAfterDayOne(int card, int planType, String setDateKey, boolean done, int dayOfWeek) throws Exception {
        MainActivity activity = MainScreen.open(0);
        MainScreen.click(activity.findViewById(card));
        WorkoutDatabase database = new WorkoutDatabase(activity);
        // Marking done copies each row's set count into its done count, for this plan type only.
        if (done) {
            database.db = database.getWritableDatabase();
            database.db.execSQL("UPDATE tbl_goal SET goal_repeation_done_count = goal_setCount WHERE goal_trainingPlanType = " + planType);
        }
        // The day number is set on today's rows first; the next line then redates them to
        // yesterday.
        database.updateGoalDayOfWeek(daysAgo(0), dayOfWeek, planType);
        database.updateGoalDate(daysAgo(0), daysAgo(1), planType);
        // The set-date preference also moves back one day, so the preference and the rows agree on
        // yesterday.
        new PreferencesManager(activity).editor.putString(setDateKey, daysAgo(1)).commit();

        // Going back and opening the card again makes the challenge load again against the changed
        // data.
        activity.onBackPressed();
        MainScreen.idle();
        MainScreen.click(activity.findViewById(card));
        return activity;
    }

    @Test
    public void fullBodyMovesToDayTwoTheDayAfterDayOneWasDone() throws Exception {
        MainActivity activity = openAfterDayOne(R.id.cardFullBody, 1, "FullBodySetDate", true, 1);
        WorkoutDatabase database = new WorkoutDatabase(activity);

        View week1 = week(activity, 0);
        assertEquals(R.drawable.btn_rounded_bg, background(week1, R.id.txtDay1));
        assertEquals(R.drawable.round_dotted, background(week1, R.id.txtDay2));
        // Still week index 0, now with day 2, five exercises for today, and the set date moved to
        // today.
        assertEquals(0, database.getMaxWeek(1));
        assertEquals(2, database.getMaxDayOfWeek(0, 1));
        int today = database.getGoalExercises(daysAgo(0), 1).size();
        assertEquals(5, today);
        assertEquals(today, ExerciseCache.exercises.size());
        assertEquals(daysAgo(0), new PreferencesManager(activity).prefs.getString("FullBodySetDate", ""));
    }

    @Test
    public void fullBodyCarriesAnUnstartedDayOverToToday() throws Exception {
        MainActivity activity = openAfterDayOne(R.id.cardFullBody, 1, "FullBodySetDate", false, 1);
        WorkoutDatabase database = new WorkoutDatabase(activity);

        // An unfinished day is not left behind: its five rows move from yesterday to today, and
        // the day number stays 1.
        assertEquals(0, database.getGoalExercises(daysAgo(1), 1).size());
        assertEquals(5, database.getGoalExercises(daysAgo(0), 1).size());
        assertEquals(1, database.getMaxDayOfWeek(0, 1));
        assertEquals(5, ExerciseCache.exercises.size());
    }

    @Test
    public void fullBodyStartsWeekTwoAfterDaySeven() throws Exception {
        // Day 1's rows are relabelled as day 7 and marked done, so the next day is the first of
        // week 2.
        MainActivity activity = openAfterDayOne(R.id.cardFullBody, 1, "FullBodySetDate", true, 7);
        WorkoutDatabase database = new WorkoutDatabase(activity);

        View week1 = week(activity, 0);
        // A finished week shows the selected cup.
        assertEquals(R.drawable.icon_cup_selected, shadowOf(((ImageView) week1.findViewById(R.id.imgCup)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.btn_rounded_bg, background(week1, R.id.txtDay7));
        View week2 = week(activity, 1);
        assertNotNull(week2);
        assertEquals(R.drawable.round_dotted, background(week2, R.id.txtDay1));
        assertEquals(R.drawable.round_ring, background(week2, R.id.txtDay2));
        // today's day can be opened, the days after it not yet
        assertTrue(week2.findViewById(R.id.txtDay1).isEnabled());
        assertFalse(week2.findViewById(R.id.txtDay2).isEnabled());
        // Week index 1 now exists, with day 1 as its latest day.
        assertEquals(1, database.getMaxWeek(1));
        assertEquals(1, database.getMaxDayOfWeek(1, 1));
        assertEquals(5, database.getGoalExercises(daysAgo(0), 1).size());
    }

    @Test
    public void lowerBodyDayTwoTakesTheEvenDayPlan() throws Exception {
        MainActivity activity = openAfterDayOne(R.id.cardLowerBody, 2, "LowerBodySetDate", true, 1);
        WorkoutDatabase database = new WorkoutDatabase(activity);

        View week1 = week(activity, 0);
        assertEquals(R.drawable.btn_rounded_bg, background(week1, R.id.txtDay1));
        assertEquals(R.drawable.round_dotted, background(week1, R.id.txtDay2));
        assertEquals(2, database.getMaxDayOfWeek(0, 2));
        // men's plan: odd days take the 5-day plan's day-5 row (type 4), even days its day-4 row (type 1)
        for (ProgressInfo info : database.getGoalExercises(daysAgo(1), 2)) assertEquals(4, info.exercise.sets);
        // Today's six day-2 rows all carry 1 in sets, while yesterday's day-1 rows carry 4.
        ArrayList<ProgressInfo> today = database.getGoalExercises(daysAgo(0), 2);
        assertEquals(6, today.size());
        for (ProgressInfo info : today) assertEquals(1, info.exercise.sets);
    }
}
