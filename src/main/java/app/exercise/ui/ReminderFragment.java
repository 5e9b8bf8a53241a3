package app.exercise.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.challenge.ReminderAdapter;
import app.history.WorkoutDatabase;
import app.model.ConfigEntry;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltarix.workoutapplication.Utility.Ads;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.ArrayList;

/**
 * Fragment for managing workout reminders.
 */
public class ReminderFragment extends Fragment {


    public ListView alarmList; // ListView For Alarm
    public WorkoutDatabase database; // Database Helper instance
    public View rootView;

    /**
     * Static fields point at the views of the most recently created instance and are overwritten
     * by each onCreateView.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextView emptyView;

    public static SwipeRevealLayout swipeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_reminder, container, false);

        database = WorkoutDatabase.getInstance(requireContext()); // getting database helper

        //handle click on add button
        Context context = requireContext();
        FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fabAdd);
        fab.setOnClickListener(new TimePickerOpenListener(this, context));

        alarmList = (ListView) rootView.findViewById(R.id.list);

        emptyView = (TextView) rootView.findViewById(R.id.txtNoAlarm);

        // refreshList uses alarmList and emptyView, so it must stay after both are looked up.
        refreshList();  // function to load all alarme from database
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rootView != null)
            Ads.getInstance(requireActivity()).showBanner((ViewGroup) rootView.findViewById(R.id.llContainer), (TextView) rootView.findViewById(R.id.txtSpaceForAd));
    }

    /**
     * Fetches and displays the list of alarms from the database, showing a message if the list is empty.
     */
    public final void refreshList() {

        ArrayList<ConfigEntry> temp = database.getReminders(); // fetching all the alarme from database

        // Exactly one of the list and the empty message is visible, depending on whether any
        // reminders exist.
        if (temp.size() > 0) {
            emptyView.setVisibility(View.GONE);
            alarmList.setVisibility(View.VISIBLE);
        } else {
            alarmList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every refresh, so the list always shows the rows just read.
        ReminderAdapter adapter = new ReminderAdapter(requireActivity(), temp); // initialize the custom alarme adapter
        alarmList.setAdapter(adapter); // setting adapter
    }


}
