/*
 * Shows a three-panel intro: the first panel sits at the left edge and the other two wait one
 * screen width to the right. An IntroPageListener, given this activity, all three panels and the
 * Next label, moves between them on each tap.
 */
package com.eltarix.workoutapplication.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.IntroPageListener;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public class Intro1Activity extends AppCompatActivity {

    public int currentPage = 1;
    public int screenWidth;
    /**
     * Static, so code outside this instance can reach the running intro screen; every onCreate
     * resets it.
     */
    public static Activity activity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        activity = this;
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        TextView txtNext = findViewById(R.id.txtNext);
        final LinearLayout llIntro1 = findViewById(R.id.llIntro1);
        final LinearLayout llIntro2 = findViewById(R.id.llIntro2);
        final LinearLayout llIntro3 = findViewById(R.id.llIntro3);
        llIntro1.setX(0);
        llIntro2.setX(screenWidth);
        llIntro3.setX(screenWidth);


        txtNext.setOnClickListener(new IntroPageListener(this, llIntro1, llIntro2, llIntro3, txtNext));
    }


}
