/*
 * Drives the onboarding screens under Robolectric the way a user would: clicks go through
 * performClick, and drags go through MotionEvents sent to the dial and ruler views. After every
 * action, idle() advances the main looper by 400 ms so that posted work and slide animations have
 * run; page changes are then read from each layout's x, where 0 means on screen. The first test
 * follows the whole path from Intro1Activity to the main screen's intent and reads the answers
 * back from WorkoutDatabase and USER_PREFS; the second checks the weight label against the dial
 * angle in both units.
 */
package com.eltarix.workoutapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.Intro1Activity;
import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.Activity.PersonalDetailsActivity;

import app.exercise.ui.MainScreen;
import app.history.WorkoutDatabase;
import app.model.Measurement;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The first-run onboarding, driven by clicks: three intro pages, then gender, weight (dial),
 * height (ruler) and BMI; the answers are stored and the main screen opens. Also the rule the
 * weight page rests on: dial angle to weight in Kg and Lbs.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Before
    public void providers() throws Exception {
        MainScreen.providers();
    }

    @Test
    public void questionnaireStoresTheAnswersAndOpensTheMainScreen() {
        Intro1Activity intro = Robolectric.buildActivity(Intro1Activity.class).setup().get();
        TextView next = intro.findViewById(R.id.txtNext);
        // Two clicks bring the third intro page to x 0 and change the button's label to "Get
        // Started"; the third click leaves the intro.
        click(next);
        click(next);
        // A tolerance of half a pixel, used for every page position check.
        assertEquals(0f, intro.findViewById(R.id.llIntro3).getX(), 0.5f);
        assertEquals("Get Started", next.getText().toString());
        click(next);
        // getNextStartedActivity removes the intent from the shadow's queue, so it can be taken
        // only once.
        Intent toDetails = shadowOf(intro).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), toDetails.getComponent().getClassName());

        // Built from the intro's intent, as the system would start it.
        PersonalDetailsActivity details = Robolectric.buildActivity(PersonalDetailsActivity.class, toDetails).setup().get();
        idle();
        // Display width: once the next page slides in, the gender page must sit exactly one width
        // to the left.
        int width = details.getWindowManager().getDefaultDisplay().getWidth();
        click(details.findViewById(R.id.imgWoman));
        click(details.findViewById(R.id.txtNextGender));
        assertEquals(-width, details.findViewById(R.id.llGender).getX(), 0.5f);
        assertEquals(0f, details.findViewById(R.id.llWeight).getX(), 0.5f);

        // The asserted points fit a linear dial: 0° shows 120 Kg and 90° shows 220 Kg (about 1.11
        // Kg per degree), so -45.3° gives about 69.7, shown as 70.
        turnDial(details, -45.3);
        assertEquals("70 Kg", text(details, R.id.txtKg));
        click(details.findViewById(R.id.txtNextWeight));
        assertEquals(0f, details.findViewById(R.id.llHeight).getX(), 0.5f);

        // 165 Cm before the ruler is touched.
        assertEquals("165 Cm", text(details, R.id.txtHeight));
        // A 250 px downward drag raises the height by 10 Cm, from 165 to 175.
        dragRuler(details.findViewById(R.id.ruler), 10 * 25);
        assertEquals("175 Cm", text(details, R.id.txtHeight));
        click(details.findViewById(R.id.txtNextHeight));
        assertEquals(0f, details.findViewById(R.id.llBMI).getX(), 0.5f);
        // BMI = 70 / 1.75² = 22.857..., shown with one decimal as 22.9.
        assertEquals("22.9", text(details, R.id.txtBmi));
        assertEquals("Normal weight", text(details, R.id.txtHealth));

        click(details.findViewById(R.id.txtNextBMI));
        // The user row gets the answers: gender 1 from the woman image, and weight and height in
        // the units left selected on their pages.
        Measurement user = WorkoutDatabase.getInstance(details).getUser();
        assertEquals(1, user.gender);
        assertEquals(70, user.weight, 0.001);
        assertEquals(175, user.height, 0.001);
        assertEquals("Kg", user.weightUnit);
        assertEquals("Cm", user.heightUnit);
        SharedPreferences prefs = details.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        assertEquals(1, prefs.getInt("gender", 0));
        // Height also goes to the preferences, as an int.
        assertEquals(175, prefs.getInt("height", 0));
        assertTrue(prefs.getBoolean("isIntroAdded", false));
        assertEquals(MainActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Both onboarding screens end up finishing once the main screen is started.
        assertTrue(details.isFinishing());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void dialAngleGivesTheWeightInKgAndLbs() {
        // Started without an intent; the weight views are used directly, without passing through
        // the gender page.
        PersonalDetailsActivity details = Robolectric.buildActivity(PersonalDetailsActivity.class).setup().get();
        idle();
        // 90° gives 220 Kg.
        turnDial(details, 90);
        assertEquals("220 Kg", text(details, R.id.txtKg));
        // The unit buttons recompute the label for the dial's angle (now 90).
        click(details.findViewById(R.id.txtLbs));
        // The same 90° in Lbs is 485.
        assertEquals("485 Lbs", text(details, R.id.txtKg));
        // Pounds run evenly from 45 to 485, the Kg range in pounds.
        turnDial(details, -45.3);
        // From the asserted points 0° → 265 and 90° → 485, each degree adds about 2.44 Lbs.
        assertEquals("155 Lbs", text(details, R.id.txtKg));
        turnDial(details, 0);
        assertEquals("265 Lbs", text(details, R.id.txtKg));
        // Pounds are kept in kilograms: 265 Lbs / 2.2.
        click(details.findViewById(R.id.txtNextWeight));
        // The 0.001 tolerance rules out 120.4545..., so the stored weight is consistent with the
        // quotient rounded to two decimals.
        assertEquals(120.45, details.userData.weight, 0.001);
        assertEquals("Lbs", details.userData.weightUnit);
        click(details.findViewById(R.id.txtKgs));
        // Switching back recomputes the label for the dial at 0°: 120 Kg.
        assertEquals("120 Kg", text(details, R.id.txtKg));
    }

    /** Presses the dial at its top and drags round to the angle (degrees clockwise from the top). */
    private static void turnDial(PersonalDetailsActivity details, double degrees) {
        View dial = details.findViewById(R.id.imgDial);
        // Centre of the dial in its own coordinates, the frame in which the MotionEvents sent to
        // it are read.
        float cx = dial.getWidth() / 2f;
        float cy = dial.getHeight() / 2f;
        // 80% of the smaller half-size keeps every touch point inside the view.
        float r = Math.min(cx, cy) * 0.8f;
        assertTrue(r > 0);
        // Clockwise from the top, with y growing downward: x = cx + r·sin a, y = cy − r·cos a;
        // e.g. 90° gives (cx + r, cy), the right edge.
        double a = Math.toRadians(degrees);
        // The press always starts at 0°, the top.
        touch(dial, MotionEvent.ACTION_DOWN, cx, cy - r);
        touch(dial, MotionEvent.ACTION_MOVE, (float) (cx + r * Math.sin(a)), (float) (cy - r * Math.cos(a)));
        // Lifts at the target point, so the last move and the lift agree.
        touch(dial, MotionEvent.ACTION_UP, (float) (cx + r * Math.sin(a)), (float) (cy - r * Math.cos(a)));
        idle();
    }

    /** Drags the ruler down by dy px. */
    private static void dragRuler(View ruler, float dy) {
        // x stays at 10 and y starts at 100; the halfway move gives the ruler an intermediate step
        // before the final position.
        touch(ruler, MotionEvent.ACTION_DOWN, 10, 100);
        touch(ruler, MotionEvent.ACTION_MOVE, 10, 100 + dy / 2);
        touch(ruler, MotionEvent.ACTION_MOVE, 10, 100 + dy);
        touch(ruler, MotionEvent.ACTION_UP, 10, 100 + dy);
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; a meta state of 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the pool once the view has handled it.
        event.recycle();
    }

    private static String text(PersonalDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // performClick runs the click listener directly, without touch events.
        view.performClick();
        idle();
    }

    private static void idle() {
        // Advances the paused main looper's clock by 400 ms and runs everything due by then,
        // including the page slides the tests check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
