/*
 * Lists workout goals from the local database in one of two modes, chosen by the "date" intent
 * extra. An empty value loads one day and week of a training plan. A real date loads the goals
 * fully done on that date, plus totals for time and exercises. onCreate fills the goals field,
 * sorts it and hands it to an ExerciseCache adapter. onBackPressed later reads the same list to
 * rebuild the shared ExerciseCache.incompleteGoals list before closing.
 */
package com.eltarix.workoutapplication.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.challenge.ExerciseCache;
import app.history.WorkoutDatabase;
import app.ui.listeners.HistoryBackListener;
import app.ui.listeners.HistoryComparator;
import app.model.ProgressInfo;
import app.util.AppUtils;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.ArrayList;
import java.util.Collections;

public class GoalHistoryActivity extends AppCompatActivity {

    public WorkoutDatabase dbHelper;
    public ArrayList<ProgressInfo> goals;
    public static final int defaultValue = 0;

    @Override
    public void onBackPressed() {

        // Needs the "date" extra to be present; an empty string marks the plan mode from onCreate,
        // and only in that mode are unfinished goals republished.
        if (getIntent().getStringExtra("date").equalsIgnoreCase("")) {
            // Cleared first so goals from an earlier screen never mix with these. A goal is
            // unfinished while its done count is below its exercise's difficulty: with difficulty
            // 3, a goal at 2 is added and one at 3 is not.
            ExerciseCache.incompleteGoals.clear();
            for (int i = 0; i < goals.size(); i++) {
                if (goals.get(i).repetitionDoneCount < goals.get(i).exercise.difficulty) {
                    ExerciseCache.incompleteGoals.add(goals.get(i));

                }
            }
        }
        super.onBackPressed();
        // Finishing here, before the transition call, gives this screen's exit the slide
        // animation.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goal_history);

        SharedPreferences.Editor editor =
                getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit();
        dbHelper = new WorkoutDatabase(GoalHistoryActivity.this);
        String date = getIntent().getStringExtra("date");
        RelativeLayout relHeader = findViewById(R.id.relHeader);
        LinearLayout llTotal = findViewById(R.id.llTotal);
        TextView txtTitle = findViewById(R.id.txtTitle);
        TextView txtTotalTitle = findViewById(R.id.txtTotalTitle);
        TextView txtTotalTimeTitle = findViewById(R.id.txtxTotalTimeTitle);
        goals = new ArrayList<ProgressInfo>();

        // In plan mode, day and week fall back to 0 when absent, and the full-body flag picks plan
        // type 1, otherwise type 2.
        if (date.equalsIgnoreCase("")) {

            int day = getIntent().getIntExtra("day", defaultValue);
            int week = getIntent().getIntExtra("week", defaultValue);

            boolean isFromFullBody = getIntent().getBooleanExtra("isFromFullBody", false);
            if (isFromFullBody) {
                goals = getAllWeekGoals(day, week, 1);

            } else {
                goals = getAllWeekGoals(day, week, 2);

            }
            // The title comes from the first goal's stored date, turned from slash-separated
            // day/month/year into day, short month name and year. With no goals the layout's own
            // title stays.
            if (goals.size() > 0) {
                txtTitle.setText(AppUtils.getInstance().reformatDate(goals.get(0).date,"dd/MM/yyyy","dd MMM yyyy"));
            }
            llTotal.setVisibility(View.GONE);
        } else {
            // In date mode, the totals row shows the total time taken and the count of completed
            // exercises for the same date.
            goals = getAllGoals(date);
            llTotal.setVisibility(View.VISIBLE);
            TextView txtTotalTime = findViewById(R.id.txtTotalTime);
            TextView txtTotalWorkout = findViewById(R.id.txtTotalWorkout);
            txtTitle.setText(AppUtils.getInstance().reformatDate(date,"dd/MM/yyyy","dd MMM yyyy"));
            txtTotalTime.setText(" " + AppUtils.getInstance().formatDuration(dbHelper.getTotalTimeTaken(date)));
            txtTotalWorkout.setText(" " + dbHelper.countCompletedExercises(date));

        }
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new HistoryBackListener(GoalHistoryActivity.this));
        RecyclerView listHistory = findViewById(R.id.listHistory);
        listHistory.setLayoutManager(new LinearLayoutManager(this, 1, false));

        // Sorting must happen before the adapter is built, because the adapter receives this same
        // list object.
        Collections.sort(goals, HistoryComparator.INSTANCE);
        ExerciseCache adapter = new ExerciseCache(
                GoalHistoryActivity.this, goals, 1);
        listHistory.setAdapter(adapter);


    }

    // Loads the goals of one day and week of the given training plan type.
    private ArrayList<ProgressInfo> getAllWeekGoals(int day, int week, int planType) {
        dbHelper.db = dbHelper.getWritableDatabase();
        ArrayList<ProgressInfo> list = new ArrayList<>();
        // The plan filters sit in the inner join's ON clause, which keeps only matching rows, just
        // as a WHERE filter would.
        String query = "SELECT * FROM tbl_exercise INNER JOIN tbl_goal ON tbl_goal.goal_exercise_id = tbl_exercise.exercise_id AND goal_dayOfWeek = "
                + day + " AND goal_week = " + week + " AND goal_trainingPlanType = " + planType;
        Cursor cursor = dbHelper.db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    ProgressInfo goal = new ProgressInfo();
                    // The helper reads the exercise columns from the joined row, then the goal's
                    // own counts and date follow. Only this loader sets the date, which the
                    // plan-mode title needs.
                    goal.exercise = dbHelper.readExercise(cursor);
                    goal.repetitionDoneCount = cursor.getInt(cursor.getColumnIndex("goal_repeation_done_count"));
                    goal.setCount = cursor.getInt(cursor.getColumnIndex("goal_setCount"));
                    goal.date = cursor.getString(cursor.getColumnIndex("goal_date"));
                    list.add(goal);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // A read error is only printed, so the rows gathered before it are still returned.
            e.printStackTrace();
        }
        // Closed after the try block, so the cursor is released even when reading stops partway.
        cursor.close();
        return list;
    }

    // Loads the goals of the given date whose sets are all done.
    private ArrayList<ProgressInfo> getAllGoals(String date) {
        dbHelper.db = dbHelper.getWritableDatabase();
        ArrayList<ProgressInfo> list = new ArrayList<>();
        String query = "SELECT * FROM tbl_exercise INNER JOIN tbl_goal ON tbl_goal.goal_exercise_id = tbl_exercise.exercise_id AND goal_date = ?"
                + " AND goal_repeation_done_count >= goal_setCount";
        // The date is a bound argument, and only rows whose done count reaches the set count are
        // kept, so 3 of 3 qualifies and 2 of 3 does not.
        Cursor cursor = dbHelper.db.rawQuery(query, new String[]{date});
        try {
            if (cursor.moveToFirst()) {
                do {
                    ProgressInfo goal = new ProgressInfo();
                    // No goal date is set here, because the date-mode title uses the intent's date
                    // instead.
                    goal.exercise = dbHelper.readExercise(cursor);
                    goal.repetitionDoneCount = cursor.getInt(cursor.getColumnIndex("goal_repeation_done_count"));
                    goal.setCount = cursor.getInt(cursor.getColumnIndex("goal_setCount"));
                    list.add(goal);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        return list;
    }

}
