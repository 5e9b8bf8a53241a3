/*
 * Checks the history screen in two modes: by date, where it lists what was done that day with
 * totals, and by challenge day and week, where totals are hidden and back stores unfinished
 * exercises in ExerciseCache. Each test starts from one seeded Squat exercise, fills the goal
 * table through the player, insertGoal or a raw SQL update, then builds GoalHistoryActivity from
 * an intent and counts its list entries. The calendar test also drives CalendarActivity to show
 * that tapping a day yields the date intent the history screen reads.
 */
package com.eltarix.workoutapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.challenge.ExerciseCache;
import app.history.WorkoutDatabase;
import app.model.ExerciseItem;
import app.model.ProgressInfo;
import app.util.AppUtils;
import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

@RunWith(RobolectricTestRunner.class)
public class GoalHistoryActivityTest {
    private WorkoutDatabase db;
    private String today;
    private int exerciseId;

    @Before
    public void setUp() {
        db = new WorkoutDatabase(RuntimeEnvironment.getApplication());
        today = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(),
                "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
        ArrayList<ExerciseItem> list = new ArrayList<>();
        // Difficulty 1, so a single Done finishes this exercise in
        // dateModeListsWhatWasDoneThatDay.
        list.add(GoalDetailActivityTest.exercise("Squat", 1, 10, 0, 0, 0, 0, 0, 0, 0, 1));
        db.insertExercises(list);
        // Kept for the tests that write goal rows directly.
        exerciseId = db.getExercisesByType(1, 1).get(0).exercise.id;
    }

    private static int rows(GoalHistoryActivity activity) {
        // Counts entries through the adapter, so the result does not depend on how many rows are
        // laid out on screen.
        return ((RecyclerView) activity.findViewById(R.id.listHistory)).getAdapter().getItemCount();
    }

    @Test
    public void dateModeListsWhatWasDoneThatDay() {
        // one set done in the player, the exercise's only set
        MainActivity.currentGoalList = db.getExercisesByType(1, 1);
        MainActivity.selectedMode = 0;
        // Built without the startFrom extra that GoalDetailActivityTest.play passes.
        GoalDetailActivity player = Robolectric.buildActivity(GoalDetailActivity.class).setup().get();
        // Skip the opening rest, then Done: one set stored under today's date.
        player.findViewById(R.id.imgSkipExercise).performClick();
        player.findViewById(R.id.imgDone).performClick();

        GoalHistoryActivity activity = Robolectric.buildActivity(GoalHistoryActivity.class,
                new Intent().putExtra("date", today)).setup().get();
        assertEquals(1, rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llTotal).getVisibility());
        // The total text holds a space before the count.
        assertEquals(" 1", ((TextView) activity.findViewById(R.id.txtTotalWorkout)).getText().toString());
        assertEquals(AppUtils.getInstance().reformatDate(today, "dd/MM/yyyy", "dd MMM yyyy"),
                ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void planModeListsAChallengeDay() {
        db.insertGoal(exerciseId, 2, 0, today, 1, 0, 1);
        db.insertGoal(exerciseId, 3, 0, today, 1, 0, 1);
        // An empty date together with day, week and isFromFullBody puts the screen in challenge
        // mode rather than date mode.
        Intent intent = new Intent().putExtra("date", "").putExtra("day", 2).putExtra("week", 0)
                .putExtra("isFromFullBody", true);
        GoalHistoryActivity activity = Robolectric.buildActivity(GoalHistoryActivity.class, intent).setup().get();
        // The two rows differ only in their second argument, 2 and 3, and asking for day 2 lists
        // one of them.
        assertEquals(1, rows(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.llTotal).getVisibility());
        // back keeps the day's unfinished exercises for the challenge's Start button
        ExerciseCache.incompleteGoals.clear();
        activity.findViewById(R.id.imgBack).performClick();
        // The list was cleared just before, so this 1 is only what the back press put there.
        assertEquals(1, ExerciseCache.incompleteGoals.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDayTappedOnTheCalendarScreenOpensItsHistory() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        CalendarView month = calendar.findViewById(R.id.calendarView);
        // this month, as a phone shows it (the host's clock starts in 1970); its 15th has two
        // finished exercises
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 15);
        day.set(Calendar.HOUR_OF_DAY, 12);
        month.setDate(day.getTimeInMillis(), false, false);
        // Runs the work posted by setDate before any cell is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // The same dd/MM/yyyy form as the intent extra and the goal rows.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime());
        ArrayList<ExerciseItem> list = new ArrayList<>();
        // A second exercise, so the day holds two rows: Squat from setUp and this Lunge.
        list.add(GoalDetailActivityTest.exercise("Lunge", 1, 10, 0, 0, 0, 0, 0, 0, 0, 1));
        db.insertExercises(list);
        for (ProgressInfo info : db.getExercisesByType(1, 1)) {
            db.insertGoal(info.exercise.id, 0, 0, date, 0, 0, 1);
        }
        // With no WHERE clause every goal row gets a done count of 1 and a time of 45, so the day
        // totals 2 exercises and 90.
        db.getWritableDatabase().execSQL("UPDATE tbl_goal SET goal_repeation_done_count = 1, goal_timeTaken = 45");

        // Walks the calendar's view tree and taps the 15th in whichever month page is on screen.
        tapDay(month, 15);
        Intent next = shadowOf(calendar).getNextStartedActivity();
        assertEquals(GoalHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(date, next.getStringExtra("date"));

        GoalHistoryActivity history = Robolectric.buildActivity(GoalHistoryActivity.class, next).setup().get();
        assertEquals(2, rows(history));
        assertEquals(" 2", ((TextView) history.findViewById(R.id.txtTotalWorkout)).getText().toString());
        // 2 × 45 = 90, formatted with the same AppUtils.formatDuration the screen's text is
        // checked against.
        assertEquals(" " + AppUtils.getInstance().formatDuration(90), ((TextView) history.findViewById(R.id.txtTotalTime)).getText().toString());
    }

    /** Taps the day's cell, where its accessibility node says it is, in the month on screen. */
    private static void tapDay(View view, int dayOfMonth) {
        // Matched by simple class name: SimpleMonthView is the per-month page inside the platform
        // CalendarView.
        if (view.getClass().getSimpleName().equals("SimpleMonthView")) {
            // The pager also holds neighbouring months; only the page whose left edge equals the
            // parent's scroll offset is the one on screen.
            if (view.getLeft() == ((View) view.getParent()).getScrollX()) {
                Rect cell = new Rect();
                // The day of month is passed as the virtual view id, and the node's bounds give
                // the cell to aim at.
                view.getAccessibilityNodeProvider().createAccessibilityNodeInfo(dayOfMonth).getBoundsInParent(cell);
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cell.exactCenterX(), cell.exactCenterY(), 0));
                // A down, then an up 50 ms later at the same point, counts as a tap on that cell.
                view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, cell.exactCenterX(), cell.exactCenterY(), 0));
            }
        } else if (view instanceof ViewGroup) {
            // Recurses into every child, so any month page below the given view is reached.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapDay(((ViewGroup) view).getChildAt(i), dayOfMonth);
            }
        }
    }
}
