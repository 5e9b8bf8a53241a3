package com.eltarix.workoutapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.challenge.ExerciseCache;
import app.history.WorkoutDatabase;
import app.model.ExerciseItem;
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
        list.add(GoalDetailActivityTest.exercise("Squat", 1, 10, 0, 0, 0, 0, 0, 0, 0, 1));
        db.insertExercises(list);
        exerciseId = db.getExercisesByType(1, 1).get(0).exercise.id;
    }

    private static int rows(GoalHistoryActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.listHistory)).getAdapter().getItemCount();
    }

    @Test
    public void dateModeListsWhatWasDoneThatDay() {
        // one set done in the player, the exercise's only set
        MainActivity.currentGoalList = db.getExercisesByType(1, 1);
        MainActivity.selectedMode = 0;
        GoalDetailActivity player = Robolectric.buildActivity(GoalDetailActivity.class).setup().get();
        player.findViewById(R.id.imgSkipExercise).performClick();
        player.findViewById(R.id.imgDone).performClick();

        GoalHistoryActivity activity = Robolectric.buildActivity(GoalHistoryActivity.class,
                new Intent().putExtra("date", today)).setup().get();
        assertEquals(1, rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llTotal).getVisibility());
        assertEquals(" 1", ((TextView) activity.findViewById(R.id.txtTotalWorkout)).getText().toString());
        assertEquals(AppUtils.getInstance().reformatDate(today, "dd/MM/yyyy", "dd MMM yyyy"),
                ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void planModeListsAChallengeDay() {
        db.insertGoal(exerciseId, 2, 0, today, 1, 0, 1);
        db.insertGoal(exerciseId, 3, 0, today, 1, 0, 1);
        Intent intent = new Intent().putExtra("date", "").putExtra("day", 2).putExtra("week", 0)
                .putExtra("isFromFullBody", true);
        GoalHistoryActivity activity = Robolectric.buildActivity(GoalHistoryActivity.class, intent).setup().get();
        assertEquals(1, rows(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.llTotal).getVisibility());
        // back keeps the day's unfinished exercises for the challenge's Start button
        ExerciseCache.incompleteGoals.clear();
        activity.findViewById(R.id.imgBack).performClick();
        assertEquals(1, ExerciseCache.incompleteGoals.size());
        assertTrue(activity.isFinishing());
    }
}
