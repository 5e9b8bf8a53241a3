/*
 * Shows the chosen exercises with a start button, or an empty-state panel when there are none.
 * newInstance stores the list, mode and position in static fields before it creates the fragment,
 * so onCreateView depends on newInstance having run first. On each resume the list is reread from
 * the database for today with the value 3 and swapped into the static adapter.
 */
package app.exercise.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltarix.workoutapplication.Utility.Ads;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import app.history.WorkoutDatabase;
import app.model.ProgressInfo;
import app.challenge.ExerciseCache;
import app.util.AppUtils;

import java.util.ArrayList;

public class GoalFragment extends Fragment {

    /**
     * Static, so all instances share one mode; each newInstance call overwrites it.
     */
    public static int workoutMode;

    public static int position = 0;

    @SuppressLint("StaticFieldLeak")
    public static ExerciseCache adapter;

    public static ArrayList<ProgressInfo> selectedExercises;
    public View rootView;

    public GoalFragment() {
    }

    public static Fragment newInstance(ArrayList<ProgressInfo> exercises, int currWorkoutMode) {

        selectedExercises = exercises;

        workoutMode = currWorkoutMode;

        // Position starts again at 0 for each new list, and onPause resets it the same way.
        position = 0;

        return new GoalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_goal, container, false);

        RelativeLayout relGoal = rootView.findViewById(R.id.relGoal);
        RelativeLayout relNoGoal = rootView.findViewById(R.id.relNoGoal);
        RelativeLayout relGotoHome = rootView.findViewById(R.id.relGotoHome);

        // selectedExercises must already be set, so a null list here throws; an empty list shows
        // the no-goal panel instead.
        if(selectedExercises.size() > 0){
            relGoal.setVisibility(View.VISIBLE);
            relNoGoal.setVisibility(View.GONE);
        } else {
            relNoGoal.setVisibility(View.VISIBLE);
            relGoal.setVisibility(View.GONE);
        }


        relGotoHome.setOnClickListener(new HomeFragmentClickListener(this));

        RecyclerView exerciseList = rootView.findViewById(R.id.listExercise);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        exerciseList.setLayoutManager(layoutManager);
        exerciseList.setNestedScrollingEnabled(false);

        // The adapter is built from the list newInstance gave. onResume replaces its items later.
        adapter = new ExerciseCache(getContext(), selectedExercises, workoutMode);
        exerciseList.setAdapter(adapter);

        // Listen for button to start the workout
        RelativeLayout relStart = rootView.findViewById(R.id.relStart);
        relStart.setOnClickListener(new GoalStartClickListener(this));
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        position = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rootView != null) {
            ViewGroup _viewGroup = rootView.findViewById(R.id.llContainer);
            TextView _txtBannerTemp = rootView.findViewById(R.id.txtSpaceForAd);
            Ads.getInstance(getActivity()).showBanner(_viewGroup, _txtBannerTemp);
        }

        // Skipped until onCreateView has built the adapter. The query uses 3, not workoutMode, and
        // the static list and the adapter's items then point at the same new list.
        if (adapter != null) {
            // update our adapter
            String currentDate = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
            WorkoutDatabase databaseManager = new WorkoutDatabase(getActivity());
            selectedExercises = databaseManager.getGoalExercises(currentDate, 3);
            adapter.items = selectedExercises;
            adapter.notifyDataSetChanged();
        }
    }
}
