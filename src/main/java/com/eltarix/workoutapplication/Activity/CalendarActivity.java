/*
 * Shows a calendar screen. The back icon is handled by a CalendarBackListener, and picking a day
 * starts GoalHistoryActivity with that day as a "date" extra. System back plays a left-slide exit
 * transition.
 */
package com.eltarix.workoutapplication.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CalendarView;
import android.widget.ImageView;

import app.ui.listeners.CalendarBackListener;

import androidx.appcompat.app.AppCompatActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Locale;

public class CalendarActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new CalendarBackListener(this));
        // A tapped day opens that day's history (dd/MM/yyyy, the form goal_date holds).
        CalendarView calendarView = findViewById(R.id.calendarView);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView gives a zero-based month, hence month + 1. For example, day 7 with
                // month 0 becomes "07/01/" followed by the year. Locale.US keeps the digits ASCII
                // whatever the device locale.
                startActivity(new Intent(CalendarActivity.this, GoalHistoryActivity.class)
                        .putExtra("date", String.format(Locale.US, "%02d/%02d/%d", dayOfMonth, month + 1, year)));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called after finish() so this slide pair replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
