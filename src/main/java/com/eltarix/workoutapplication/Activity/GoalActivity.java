/*
 * Shows the current goal's exercises, taken from MainActivity's static list and mode, in a
 * vertical RecyclerView backed by an ExerciseCache adapter. A goal layout or a no-goal layout is
 * shown depending on whether that list is empty. The adapter, list and total are kept in static
 * fields, so they are reachable without an activity reference. The static needsReload flag is
 * cleared in onCreate, so a reload happens only if it is set true before a later onResume. Such a
 * reload refetches the list from WorkoutDatabase for MainActivity's current week and day and
 * updates the existing adapter in place.
 */
package com.eltarix.workoutapplication.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.challenge.ExerciseCache;
import app.history.WorkoutDatabase;
import app.model.ProgressInfo;
import app.ui.listeners.GoalBackListener;
import app.ui.listeners.GoalStartListener;

import androidx.appcompat.app.AppCompatActivity;

import com.eltarix.workoutapplication.Utility.Ads;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.ArrayList;

public class GoalActivity extends AppCompatActivity {
    /**
     * Replaced by a new adapter on every onCreate.
     */
    public static ExerciseCache goalAdapter;
    public static int goalTotal;
    public static ArrayList<ProgressInfo> goalItems;
    public static boolean needsReload;
    public RecyclerView exerciseList;
    public int selectedIndex;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        selectedIndex = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A reference to MainActivity.currentGoalList, not a copy, so changes made through either
        // name show in both.
        goalItems = MainActivity.currentGoalList;
        // Passed to the adapter as its total.
        goalTotal = MainActivity.selectedMode;

        // Picks the first item whose done count is at or below its set count. For example, done
        // counts 5 and 3 with a set count of 4 give index 1. If no item matches, selectedIndex
        // keeps its default of 0.
        for (int i = 0; i < goalItems.size(); i++) {
            if (goalItems.get(i).repetitionDoneCount <= goalItems.get(i).setCount) {
                selectedIndex = i;
                break;
            }
        }
        // Cleared before the first onResume, so a flag left set from an earlier instance does not
        // cause an immediate reload.
        needsReload = false;
        setContentView(R.layout.activity_goal);
        TextView btnStart = findViewById(R.id.txtStart);
        RelativeLayout rlt_goal = findViewById(R.id.relGoal);
        RelativeLayout rlt_nogoal = findViewById(R.id.relNoGoal);
        ImageView back = findViewById(R.id.imgback);
        back.setOnClickListener(new GoalBackListener(this));
        if (goalItems.size() > 0) {
            rlt_goal.setVisibility(View.VISIBLE);
            rlt_nogoal.setVisibility(View.GONE);
        } else {
            rlt_nogoal.setVisibility(View.VISIBLE);
            rlt_goal.setVisibility(View.GONE);
        }
        exerciseList = findViewById(R.id.listExercise);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        exerciseList.setLayoutManager(manager);
        exerciseList.setNestedScrollingEnabled(false);
        goalAdapter = new ExerciseCache(this, GoalActivity.goalItems, GoalActivity.goalTotal);
        exerciseList.setAdapter(goalAdapter);
        btnStart.setOnClickListener(new GoalStartListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested again on every resume, including the first.
        Ads.getInstance(this).showBanner(findViewById(R.id.llContainer), findViewById(R.id.txtSpaceForAd));

        if (needsReload) {
            // Cleared before reloading, so one request causes exactly one reload.
            needsReload = false;
            WorkoutDatabase mHelper = new WorkoutDatabase(this);
            // MainActivity's list, this activity's list and the adapter's items are all repointed
            // to the freshly loaded list. notifyDataSetChanged then redraws every row, because no
            // per-item changes are tracked.
            MainActivity.currentGoalList = mHelper.getExercisesByType(MainActivity.currentWeek, MainActivity.currentDay);
            goalItems = MainActivity.currentGoalList;
            goalAdapter.items = MainActivity.currentGoalList;
            goalAdapter.notifyDataSetChanged();
        }
    }
}
