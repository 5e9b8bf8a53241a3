/*
 * Drives the workout player under Robolectric: each test seeds exercises into a WorkoutDatabase,
 * puts them and a mode into MainActivity's static fields, builds GoalDetailActivity, then clicks
 * its views and moves the main looper's clock forward to carry it through rests and timed sets.
 * Results are read back both from the goal table for today's dd/MM/yyyy date and from view
 * visibility, so each test checks what was stored as well as what is on screen. The static fields
 * must be set before the activity is built, and the controller kept in a field is what pause and
 * resume go through.
 */
package com.eltarix.workoutapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;

import app.history.WorkoutDatabase;
import app.model.ExerciseItem;
import app.model.ProgressInfo;
import app.util.AppUtils;
import app.util.PreferencesManager;
import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

@RunWith(RobolectricTestRunner.class)
public class GoalDetailActivityTest {
    /**
     * The seeding helpers and the progress checks all read and write through this one instance.
     */
    private WorkoutDatabase db;
    /**
     * Today's date as dd/MM/yyyy, the key doneToday() looks progress up by, reformatted from the
     * timestamp's EEE MMM dd HH:mm:ss zzz yyyy form.
     */
    private String today;
    /**
     * Kept so a test can pause and resume the activity that play() built.
     */
    private ActivityController<GoalDetailActivity> player;

    @Before
    public void setUp() {
        db = new WorkoutDatabase(RuntimeEnvironment.getApplication());
        today = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(),
                "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
    }

    /** One exercise of type 1 with the given tier flags; difficulty is its number of sets. */
    static ExerciseItem exercise(String name, int reps, int level, int category, int duration, int imageRes, int tag,
                                 int restTime, int order, int weight, int difficulty) {
        // The tests read the ten int arguments after the name as three tiers of (flag, count,
        // timed): beginnerRepExerciseWaitsForDone passes 1, 12, 0 first and gets a 12-rep exercise
        // that waits for Done, while advancedTimedExerciseRunsItsSeconds passes 0,12,0 then 0,7,0
        // then 1,9,1 and gets a 9-second timer.
        return new ExerciseItem(name, 1, reps, level, category, duration, imageRes, tag, restTime, order, weight,
                "2131230946,2131230947", 0, 500, name + " description", 0, difficulty, name, R.drawable.thumb_m_squat);
    }

    /** Seeds the exercises and opens the player on them, as the Start buttons do. */
    private GoalDetailActivity play(int mode, int tier, ExerciseItem... items) {
        ArrayList<ExerciseItem> list = new ArrayList<>();
        for (ExerciseItem item : items) list.add(item);
        // Inserted before the list is read back, so the ProgressInfo entries carry the ids the
        // database assigned, which doneToday() then looks up.
        db.insertExercises(list);
        // The second argument is the tier under test; the tier tests pass 1, 2 or 3 to match the
        // flag their exercise sets.
        MainActivity.currentGoalList = db.getExercisesByType(1, tier);
        MainActivity.selectedMode = mode;
        // startFrom 0 is the value GoalActivity's Start button puts in its intent; setup() takes
        // the activity through create, start and resume, so it is already in its opening rest when
        // returned.
        player = Robolectric.buildActivity(GoalDetailActivity.class, new Intent().putExtra("startFrom", 0));
        return player.setup().get();
    }

    private static void click(GoalDetailActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Runs every main-looper task that falls due within the given seconds of simulated time, which
     * is how rests and timed sets count down here.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Reads the done count stored for that exercise under today's date.
     */
    private int doneToday(ProgressInfo info) {
        return db.loadGoalProgress(info.exercise.id, today).repetitionDoneCount;
    }

    @Test
    public void doneRecordsASetInGoalTable() {
        GoalDetailActivity activity = play(0, 1, exercise("Squat", 1, 10, 0, 0, 0, 0, 0, 0, 0, 2));
        int id = MainActivity.currentGoalList.get(0).exercise.id;
        // Inserted before any click, so the exercise already has a row, dated away from today,
        // when Done is pressed.
        db.insertGoal(id, 1, 0, "01/01/2020", 3, 1, 2);
        // Skip during the opening rest goes straight to the exercise and shows the Done panel.
        click(activity, R.id.imgSkipExercise);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relBottom).getVisibility());
        click(activity, R.id.imgDone);
        // Difficulty 2 means two sets; one Done makes today's count 1.
        assertEquals(1, doneToday(MainActivity.currentGoalList.get(0)));
        // the same exercise's row of another day keeps its count
        assertEquals(0, db.loadGoalProgress(id, "01/01/2020").repetitionDoneCount);
        // txtOf and txtOf1 show the sets done and the sets in total: 1 of 2.
        assertEquals("1", ((TextView) activity.findViewById(R.id.txtOf)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.txtOf1)).getText().toString());
        // the next set starts with a rest
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relTimer).getVisibility());
    }

    @Test
    public void timedExerciseFinishesByItself() {
        GoalDetailActivity activity = play(0, 1, exercise("Plank", 1, 5, 1, 0, 0, 0, 0, 0, 0, 2));
        click(activity, R.id.imgSkipExercise);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relProgressbar).getVisibility());
        // Six seconds covers Plank's five, so the set is stored and the next rest begins without
        // any click.
        idle(6);
        assertEquals(1, doneToday(MainActivity.currentGoalList.get(0)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relTimer).getVisibility());
    }

    @Test
    public void restTakesTwentySecondsMoreAndSkips() {
        GoalDetailActivity activity = play(0, 1, exercise("Squat", 1, 10, 0, 0, 0, 0, 0, 0, 0, 2));
        // Ten seconds into the 30 s rest the player opens with.
        idle(10);
        // Adds twenty seconds, making the rest 50 s; the button then hides itself.
        click(activity, R.id.txtAddSeconds);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.txtAddSeconds).getVisibility());
        idle(25); // past the 30 s rest, still within the longer one
        // At 35 s (10 + 25) the timer is still up and the Done panel hidden, which only holds
        // because the 20 s were added.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relTimer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relBottom).getVisibility());
        click(activity, R.id.imgSkipExercise);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relBottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relTimer).getVisibility());
    }

    @Test
    public void lastExerciseOpensCompletionScreen() {
        // Mode 1 and difficulty 1: a single set, so its Done ends the whole workout.
        GoalDetailActivity activity = play(1, 1, exercise("Squat", 1, 10, 0, 0, 0, 0, 0, 0, 0, 1));
        click(activity, R.id.imgSkipExercise);
        click(activity, R.id.imgDone);
        // Lets the work posted after Done run before looking for the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoalCompleteActivity.class.getName(), next.getComponent().getClassName());
        // The completion screen gets type 1 here, the same number as the mode play() was given.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void backLeavesThePlayer() {
        GoalDetailActivity activity = play(0, 1, exercise("Squat", 1, 10, 0, 0, 0, 0, 0, 0, 0, 2));
        click(activity, R.id.imgback);
        assertEquals(true, activity.isFinishing());
        // Back also raises the static needsReload flag on GoalActivity.
        assertEquals(true, GoalActivity.needsReload);
    }

    @Test
    public void startFromTheExerciseListOpensThePlayer() {
        ArrayList<ExerciseItem> list = new ArrayList<>();
        list.add(exercise("Squat", 1, 10, 0, 0, 0, 0, 0, 0, 0, 2));
        db.insertExercises(list);
        MainActivity.currentGoalList = db.getExercisesByType(1, 1);
        MainActivity.selectedMode = 0;
        // Builds the list screen from the same static list play() would set, without going through
        // play().
        GoalActivity goals = Robolectric.buildActivity(GoalActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) goals.findViewById(R.id.listExercise)).getAdapter().getItemCount());
        goals.findViewById(R.id.txtStart).performClick();
        Intent next = shadowOf(goals).getNextStartedActivity();
        assertEquals(GoalDetailActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check instead of passing as 0.
        assertEquals(0, next.getIntExtra("startFrom", -1));
        goals.findViewById(R.id.imgback).performClick();
        assertEquals(true, goals.isFinishing());
    }

    @Test
    public void previousAndNextStopTheRunningCountdown() {
        GoalDetailActivity activity = play(0, 1, exercise("Squat", 1, 10, 0, 0, 0, 0, 0, 0, 0, 2),
                exercise("Plank", 1, 5, 1, 0, 0, 0, 0, 0, 0, 2));
        // Five seconds into the first rest.
        idle(5);
        click(activity, R.id.imgNext); // during the first rest: Plank's 5 s start
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relProgressbar).getVisibility());
        idle(2);
        click(activity, R.id.imgPrevious); // during Plank's seconds: Squat waits for Done
        idle(30); // past the first rest and Plank's seconds
        // 37 s have passed since the start: a leftover 30 s rest would have ended and a leftover
        // Plank timer with 3 s to go would have stored a set, so the Done panel with no timer and
        // no counts shows that both countdowns were stopped.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relBottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relTimer).getVisibility());
        assertEquals(0, doneToday(MainActivity.currentGoalList.get(0)));
        assertEquals(0, doneToday(MainActivity.currentGoalList.get(1)));
    }

    @Test
    public void aTimedExerciseLeftWithNextDoesNotComeBackOnResume() {
        GoalDetailActivity activity = play(0, 1, exercise("Squat", 1, 10, 0, 0, 0, 0, 0, 0, 0, 2),
                exercise("Chest Stretch", 1, 20, 1, 0, 0, 0, 0, 0, 0, 2),
                exercise("Incline Push-Ups", 1, 10, 0, 0, 0, 0, 0, 0, 0, 3));
        click(activity, R.id.imgNext); // Chest Stretch's 20 s start
        idle(5);
        click(activity, R.id.imgNext); // Incline Push-Ups waits for Done
        // A pause and resume must not restart the 20 s timer that was left behind with 15 s to go.
        player.pause().resume();
        idle(30);
        // After 30 s, more than those 15 s, nothing is stored for Push-Ups and only the Done panel
        // is shown.
        assertEquals(0, doneToday(MainActivity.currentGoalList.get(2)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relBottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relProgressbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relTimer).getVisibility());
    }

    @Test
    public void aPausedTimedExerciseResumesItsSeconds() {
        GoalDetailActivity activity = play(0, 1, exercise("Plank", 1, 5, 1, 0, 0, 0, 0, 0, 0, 2));
        click(activity, R.id.imgSkipExercise);
        idle(2);
        // Paused at 2 of 5 seconds; the next 10 s would have finished the set had the countdown
        // kept running.
        player.pause();
        idle(10);
        assertEquals(0, doneToday(MainActivity.currentGoalList.get(0)));
        player.resume();
        // the bar and the count go on against the whole 5 s
        assertEquals(5, ((ProgressBar) activity.findViewById(R.id.progressbar)).getMax());
        // 2/5 is the time kept from before the pause, not a restart from 0.
        assertEquals("2/5", ((TextView) activity.findViewById(R.id.txtSec)).getText().toString());
        // 2 + 4 = 6 s reaches the 5 s target.
        idle(4);
        assertEquals(1, doneToday(MainActivity.currentGoalList.get(0)));
    }

    @Test
    public void aTimedExercisePausedInItsLastSecondStillFinishes() {
        GoalDetailActivity activity = play(0, 1, exercise("Plank", 1, 5, 1, 0, 0, 0, 0, 0, 0, 2));
        click(activity, R.id.imgSkipExercise);
        ShadowSystemClock.advanceBy(Duration.ofMillis(4500)); // a late tick: half a second left
        // Runs the tick that is due after the clock jump, which leaves 0.5 s on the timer.
        shadowOf(Looper.getMainLooper()).idle();
        // The pause and resume fall inside that last half second; the set must still complete
        // within the next 2 s.
        player.pause().resume();
        idle(2);
        assertEquals(1, doneToday(MainActivity.currentGoalList.get(0)));
    }

    @Test
    public void infoShowsTheExerciseAndSoundTogglesMute() {
        // with the voice guide off there is no speech to stop
        new PreferencesManager(RuntimeEnvironment.getApplication()).editor.putBoolean("soundVoiceGuide", false).commit();
        GoalDetailActivity activity = play(0, 1, exercise("Squat", 1, 10, 0, 0, 0, 0, 0, 0, 0, 2));
        click(activity, R.id.imgDetails);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Squat", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        // The info dialog's image is an AnimationDrawable with two frames for this exercise.
        assertEquals(2, ((AnimationDrawable) dialog.findViewById(R.id.imgVector).getBackground()).getNumberOfFrames());
        click(activity, R.id.btnSound);
        // Each press flips the stored mute setting, so the second press restores unmuted.
        assertEquals(true, activity.preferences.isSoundMute());
        click(activity, R.id.btnSound);
        assertEquals(false, activity.preferences.isSoundMute());
    }

    // Rule: the first tier flag set (beginner, intermediate, advanced) gives the count and whether it is timed.

    @Test
    public void beginnerRepExerciseWaitsForDone() {
        // Beginner flag on, count 12, timed flag 0: a rep exercise, announced as the count
        // followed by the name.
        GoalDetailActivity activity = play(0, 1, exercise("Squat", 1, 12, 0, 1, 40, 1, 1, 50, 1, 2));
        click(activity, R.id.imgSkipExercise);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relBottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relProgressbar).getVisibility());
        // The last spoken string is read through Robolectric's TextToSpeech shadow on
        // activity.tts.
        assertEquals("To the exercise 12 Squat", shadowOf(activity.tts).getLastSpokenText());
    }

    @Test
    public void intermediateTimedExerciseRunsItsSeconds() {
        // Beginner flag 0, then intermediate flag 1 with count 7 and timed flag 1, listed under
        // tier 2: a 7-second timer, announced with "seconds" after the count.
        GoalDetailActivity activity = play(0, 2, exercise("Plank", 0, 12, 0, 1, 7, 1, 1, 50, 0, 2));
        click(activity, R.id.imgSkipExercise);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relProgressbar).getVisibility());
        assertEquals(7, ((ProgressBar) activity.findViewById(R.id.progressbar)).getMax());
        assertEquals("To the exercise 7 seconds Plank", shadowOf(activity.tts).getLastSpokenText());
    }

    @Test
    public void advancedTimedExerciseRunsItsSeconds() {
        GoalDetailActivity activity = play(0, 3, exercise("Bridge", 0, 12, 0, 0, 7, 0, 1, 9, 1, 2));
        click(activity, R.id.imgSkipExercise);
        assertEquals(9, ((ProgressBar) activity.findViewById(R.id.progressbar)).getMax());
        idle(3);
        // Three seconds in, the label reads elapsed over total.
        assertEquals("3/9", ((TextView) activity.findViewById(R.id.txtSec)).getText().toString());
    }
}
