/*
 * Builds the lower-body challenge screen. It shows a header image chosen by gender, then either
 * reloads today's stored exercise list or produces a new one for the next day. The week and day
 * progress, with the days completed in a derived week, go to FullBodyChallengeAdapter. Exercises
 * still below their difficulty target are collected into ExerciseCache.pendingExercises, and the
 * start button receives the full sorted list. The preference LowerBodySetDate ties the choice to
 * the calendar day: it is written only when a non-empty list was produced, so an empty result is
 * retried on the next visit.
 */
package app.exercise.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.challenge.ExerciseCache;
import app.challenge.FullBodyChallengeAdapter;
import app.history.WorkoutDatabase;
import app.model.ProgressInfo;
import app.model.RangeInfo;
import app.util.AppUtils;
import app.util.PreferencesManager;

import com.eltarix.workoutapplication.Utility.Ads;
import com.eltarix.workoutapplication.Utility.WrappingRecycleView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class LowerBodyChallengeFragment extends Fragment {
    /*To hold view*/
    public View rootView;
    /**
     * Static, so it is shared by every instance; onPause resets it to 0.
     */
    public static int savedPosition;
    public Context context;
    public RangeInfo progress = new RangeInfo();

    public ImageLoader imageLoader; // image loader
    public DisplayImageOptions imageOptions;
    public WorkoutDatabase database;
    public PreferencesManager preferences;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.resetViewBeforeLoading(true);
        imageOptions = builder.build();
        // The image loader is initialised on every attach with the library's default configuration
        // before any displayImage call.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        database = new WorkoutDatabase(context);
        preferences = new PreferencesManager(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_lower_body_challenge, container, false);

        // Gender 0 selects the male header; any other value selects the female one.
        imageLoader.displayImage(preferences.getGender() == 0 ? "assets://m_lower_body.png" :
                "assets://w_lower_body.png", (ImageView) rootView.findViewById(R.id.imgHeader), imageOptions);

        WrappingRecycleView recyclerView = (WrappingRecycleView) rootView.findViewById(R.id.listExercise); // assigning the recycle View
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        RelativeLayout play = (RelativeLayout) rootView.findViewById(R.id.relStart);
        ArrayList<ProgressInfo> temp = new ArrayList<>();

        //validate date with existing set date
        String currDate = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(),
                "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy"); // getting current date

        // The key 2 is passed to every database call here and to ExerciseCache, so all reads and
        // writes stay on the same plan.
        int week=database.getMaxWeek(2);
        int day=database.getMaxDayOfWeek(week,2);
        //if saved date is today then get from db, otherwise generate new
        if((!preferences.prefs.getString("LowerBodySetDate", "").equalsIgnoreCase("") && preferences.prefs.getString("LowerBodySetDate", "").equalsIgnoreCase(currDate))){
            progress.day=day;
            // Only week modulo 4 is shown; for example, week 5 is shown as 1.
            progress.week=week%4;
            temp=database.getGoalExercises(currDate,2);
        }else {
            // Advances to the next day and wraps after seven: day 7 of week 2 becomes day 1 of
            // week 3.
            day=day+1;
            if(day>7){
                week=week+1;
                day=1;
            }


            progress.day = day;
            progress.week = week % 4;

            int previousDayCount, dayCount;
            if(preferences.getGender() == 0 ){         //for male
                // Odd days get more exercises than even ones; for example, day 3 gives 5 for
                // gender 0 and 3 otherwise, while day 4 gives 4 and 1.
                dayCount = day % 2 != 0 ? 5 : 4;
                previousDayCount = 5;
            }else{                                                      //for female
                dayCount = day % 2 != 0 ? 3 : 1;
                previousDayCount = 3;
            }

            // When the plan is stale, a new workout is generated and today's day of week recorded.
            // Otherwise the last goal is moved to today's date and its exercises reused.
            if (database.isPlanStale(2)) {
                temp = database.generateWorkout(previousDayCount, dayCount, week, 2,0);
                database.updateGoalDayOfWeek(currDate,day,2);
            } else {
                String lastGoalDateFemale = database.getLastGoalDate(2);
                database.updateGoalDate(lastGoalDateFemale, currDate,2);
                temp = database.getGoalExercises(currDate,2);
            }

            // The date is saved only for a non-empty list, so the next visit today reloads it from
            // the database instead of advancing again.
            if (temp.size() > 0) {
                preferences.editor.putString("LowerBodySetDate", currDate).commit();            //save date
            }

        }

        int selectedWeek=database.getMaxWeek(2);
        // Weeks that are not a multiple of 4 are moved back to an even week: 5 becomes 4, 6
        // becomes 4, 7 becomes 6, and 8 stays 8.
        if(selectedWeek%4!=0) {
            selectedWeek=selectedWeek%2 == 0 ? selectedWeek - 2 : selectedWeek - 1;
        }

        HashMap<Integer, ArrayList<Integer>> completedData= database.getCompletedDaysByWeek(2,selectedWeek);
        recyclerView.setAdapter(new FullBodyChallengeAdapter(context,progress,completedData,false));

        Collections.sort(temp, ListComparator.INSTANCE);


        /*Fill cache */
        new ExerciseCache(context, temp, 2);

        // The shared pending list is rebuilt from scratch on each view creation, so entries from
        // an earlier screen do not remain.
        ExerciseCache.pendingExercises.clear();

        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).repetitionDoneCount < temp.get(i).exercise.difficulty)
                ExerciseCache.pendingExercises.add(temp.get(i));
        }

        final ArrayList<ProgressInfo> finalTemp = temp;
        play.setOnClickListener(new LowerBodyStartClickListener(this,finalTemp));

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        savedPosition = 0;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The banner is shown only once the view has been created.
        if (rootView != null)
            Ads.getInstance(requireActivity()).showBanner((ViewGroup) rootView.findViewById(R.id.llContainer), (TextView) rootView.findViewById(R.id.txtSpaceForAd));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

}
