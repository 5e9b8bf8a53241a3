/*
 * Builds the full-body challenge screen from the workout database, with every query keyed by 1. A
 * stored preference date decides whether today starts a new day, moved on from the highest
 * recorded day and week, or just reloads today's goal rows. The day and week go into programState,
 * and completed-day history goes to the list adapter. Unfinished entries go into the static
 * ExerciseCache.cachedItems list, and the start button gets the sorted list. onAttach creates the
 * loader, database and preferences that onCreateView needs.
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

import com.eltarix.workoutapplication.Utility.Ads;
import com.eltarix.workoutapplication.Utility.WrappingRecycleView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import app.history.WorkoutDatabase;
import app.model.ProgressInfo;
import app.model.RangeInfo;
import app.challenge.ExerciseCache;
import app.challenge.FullBodyChallengeAdapter;
import app.util.AppUtils;
import app.util.PreferencesManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FullBodyChallengeFragment extends Fragment {

    /**
     * Static, so it is shared by every instance; in this class only onPause writes it, setting it
     * back to 0.
     */
    public static int currentDay = 0;
    public Context context;
    public RangeInfo programState = new RangeInfo();
    public WorkoutDatabase workoutDb;
    public PreferencesManager prefs;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public View rootView;

    @Override
    public void onAttach(Context _context) {
        super.onAttach(_context);
        this.context = _context;
        this.imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(true);
        this.displayOptions = optionsBuilder.build();
        // ImageLoader is a process-wide singleton, so init is called on each attach with the
        // default configuration for this Context.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));
        this.workoutDb = new WorkoutDatabase(this.context);
        this.prefs = new PreferencesManager(this.context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_full_body_challenge, container, false);
        ImageView imageView = rootView.findViewById(R.id.imgHeader);
        // Gender 0 picks the m_fullbody asset; every other value picks w_full_body.
        String headerUri = prefs.getGender() == 0 ? "assets://m_fullbody.png"
                : "assets://w_full_body.png";
        imageLoader.displayImage(headerUri, imageView, displayOptions);
        WrappingRecycleView entryList = rootView.findViewById(R.id.listExercise);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        entryList.setLayoutManager(layoutManager);
        entryList.setNestedScrollingEnabled(false);
        ArrayList<ProgressInfo> entryArray = new ArrayList<>();

        // Turns the current timestamp into dd/MM/yyyy. This string is compared with the stored
        // preference and used as the date in every goal query below.
        String currentDate = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");

        int maxWeek = workoutDb.getMaxWeek(1);
        int maxDay = workoutDb.getMaxDayOfWeek(maxWeek, 1);

        // A new day begins when the stored date is empty or is not today, so the day moves on at
        // most once per calendar date once a non-empty list has been saved.
        if (prefs.prefs.getString("FullBodySetDate", "").equalsIgnoreCase("")
                || !prefs.prefs.getString("FullBodySetDate", "").equalsIgnoreCase(currentDate)) {
            int nextDay = maxDay + 1;
            int nextWeek = maxWeek;
            // The day wraps after 7 into the next week: max week 2, max day 7 gives week 3, day 1;
            // max day 4 gives week 2, day 5.
            if (nextDay > 7) {
                nextWeek = nextWeek + 1;
                nextDay = 1;
            }
            programState.day = nextDay;
            // Only the week modulo 4 reaches the adapter, so week 5 shows as 1 and week 4 as 0.
            programState.week = (nextWeek % 4);

            // A stale plan is generated again for the computed week. Otherwise the last goal rows
            // are moved to today's date and read back.
            if (workoutDb.isPlanStale(1)) {
                entryArray = workoutDb.generateWorkout(1, 1, nextWeek, 1, 0);
                if (nextDay > 1) {
                    workoutDb.updateGoalDayOfWeek(currentDate, nextDay, 1);
                }
            } else {
                String lastDate = workoutDb.getLastGoalDate(1);
                workoutDb.updateGoalDate(lastDate, currentDate, 1);
                entryArray = workoutDb.getGoalExercises(currentDate, 1);
            }

            // The date is saved only when exercises were found, so an empty result makes the next
            // visit try again as a new day.
            if (entryArray.size() > 0) {
                prefs.editor.putString("FullBodySetDate", currentDate).commit();
            }
        } else {
            // Today's date is already stored, so the highest recorded day and week are kept and
            // today's rows are reread.
            int nextDay = maxDay;
            int nextWeek = maxWeek;

            programState.day = nextDay;
            programState.week = (nextWeek % 4);

            entryArray = workoutDb.getGoalExercises(currentDate, 1);
        }


        int currentWeek = workoutDb.getMaxWeek(1);
        // Rounds the week down to an even value unless it is a multiple of 4: 5 and 6 become 4, 7
        // becomes 6, 8 stays 8, and 1 becomes 0.
        if (currentWeek % 4 != 0) {
            if (currentWeek % 2 == 0) {
                currentWeek = currentWeek - 2;
            } else {
                currentWeek = currentWeek - 1;
            }
        }

        // Completed days, grouped by week, are fetched for that rounded week and passed to the
        // adapter with programState to draw progress.
        HashMap<Integer, ArrayList<Integer>> history = workoutDb.getCompletedDaysByWeek(1, currentWeek);

        FullBodyChallengeAdapter adapter = new FullBodyChallengeAdapter(context, programState, history,true);
        entryList.setAdapter(adapter);

        // Sort the exercises and cache the unfinished ones
        Collections.sort(entryArray, new EntryComparator());
        // Only the constructor's effects are used. cachedItems is then cleared so that it holds
        // just the entries added by the loop below.
        new ExerciseCache(context, entryArray, 1);
        ExerciseCache.cachedItems.clear();

        for (int i = 0; i < entryArray.size(); i++) {

            // An entry is cached while its done count is below its difficulty value: 2 done of 3
            // is cached, 3 of 3 is not.
            if (entryArray.get(i).repetitionDoneCount < entryArray.get(i).exercise.difficulty) {
                ExerciseCache.cachedItems.add(entryArray.get(i));
            }
        }

        RelativeLayout relStart = rootView.findViewById(R.id.relStart);
        relStart.setOnClickListener(new FullBodyStartClickListener(this, entryArray));
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The static day goes back to 0 each time this screen pauses.
        currentDay = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rootView != null) {
            ViewGroup _viewGroup = rootView.findViewById(R.id.llContainer);
            TextView _txtBannerTemp = rootView.findViewById(R.id.txtSpaceForAd);
            // The banner is requested on each resume, so it is shown again whenever the screen
            // comes back to the front.
            Ads.getInstance(getActivity()).showBanner(_viewGroup, _txtBannerTemp);
        }
    }
}
