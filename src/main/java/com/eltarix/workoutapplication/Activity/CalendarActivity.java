package com.eltarix.workoutapplication.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import app.ui.listeners.CalendarBackListener;

import b.b.c.h;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public class CalendarActivity extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new CalendarBackListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // This follows finish() so that this animation replaces the default one for the closing
        // activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
