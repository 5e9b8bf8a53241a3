/*
 * Tests GoalCompleteActivity, started with an int "type" extra. Entering a weight and leaving by
 * Done or by back saves it to the profile in kg and starts MainActivity with CLEAR_TOP. The share
 * button hands a screenshot to a chooser, or shows a toast when the image store cannot hold it.
 * The completion text depends on the type and on the preferences or goal rows, and setUp computes
 * today's dd/MM/yyyy key for those rows.
 */
package com.eltarix.workoutapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import app.history.WorkoutDatabase;
import app.util.AppUtils;
import app.util.PreferencesManager;
import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

@RunWith(RobolectricTestRunner.class)
public class GoalCompleteActivityTest {
    private WorkoutDatabase db;
    private PreferencesManager prefs;
    private String today;

    @Before
    public void setUp() {
        db = new WorkoutDatabase(RuntimeEnvironment.getApplication());
        prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        today = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(),
                "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
    }

    private GoalCompleteActivity open(int type) {
        // setup() runs the activity through create, start and resume, so the views are ready when
        // it returns.
        return Robolectric.buildActivity(GoalCompleteActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private static String text(GoalCompleteActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void doneSavesTheWeightAndReturnsToMain() {
        GoalCompleteActivity activity = open(3);
        ((EditText) activity.findViewById(R.id.editWeight)).setText("72.5");
        activity.findViewById(R.id.btnDone).performClick();
        // Idling the main looper lets any work posted by the click run before the stored values
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(72.5, db.getUser().weight, 0.001);
        assertEquals("Kg", db.getUser().weightUnit);
        // The completion flag is read directly from the preferences object.
        assertTrue(prefs.prefs.getBoolean("isGoalCompleted", false));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // the finished workout's screens under the main screen are cleared
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void poundsAreSavedAsKilograms() {
        // The weight unit is set before the screen is created; the screen then labels the field
        // Lbs and saves in that unit.
        prefs.setWeightParam("Lbs");
        GoalCompleteActivity activity = open(3);
        assertEquals("Lbs", text(activity, R.id.txtParam));
        ((EditText) activity.findViewById(R.id.editWeight)).setText("160");
        // Back saves the same way Done does: the 160 lbs is converted with AppUtils and stored in
        // kg, and the screen finishes after starting the main screen with CLEAR_TOP.
        activity.onBackPressed();
        assertEquals(AppUtils.getInstance().poundsToKilograms(160), db.getUser().weight, 0.001);
        assertEquals("Lbs", db.getUser().weightUnit);
        assertTrue(activity.isFinishing());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(activity).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** Rule: a lone point or a blank keeps the last weight; a comma decimal reads as a point. */
    @Test
    public void aPartialWeightKeepsTheLastNumber() {
        GoalCompleteActivity activity = open(3);
        EditText weight = activity.findViewById(R.id.editWeight);
        weight.setText("72.5");
        // Each edit runs through the field's watcher: 72.5 is taken first, the point and the blank
        // then leave it in place, and 73,5 is read as 73.5.
        weight.setText(".");
        weight.setText(" ");
        assertEquals(72.5, activity.weight, 0.001);
        weight.setText("73,5");
        assertEquals(73.5, activity.weight, 0.001);
    }

    @Test
    public void shareSendsTheScreenshot() {
        GoalCompleteActivity activity = open(3);
        activity.findViewById(R.id.btnShare).performClick();
        // The share starts a chooser whose EXTRA_INTENT is the ACTION_SEND of an image.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
    }

    /** An image store that takes the entry but can write no file for it, as a full one does. */
    public static class FullImageStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * insert hands back a row URI, so the entry looks created; openFile is not overridden, so
         * the base ContentProvider cannot open that entry for the screenshot to be written.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "1"); }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        @Override public int delete(Uri uri, String where, String[] args) { return 1; }
    }

    @Test
    public void shareWithoutAStoredScreenshotSendsNothing() {
        // Registered under the MediaStore authority, so the activity's image inserts reach this
        // store.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new FullImageStore());
        GoalCompleteActivity activity = open(3);
        activity.findViewById(R.id.btnShare).performClick();
        // Nothing is started when the screenshot cannot be written; a toast says so instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Could not save the screenshot", ShadowToast.getTextOfLatestToast());
    }

    // Rule: a goal day shows the day from the preferences; a challenge shows its last day, or the week it closed.

    @Test
    public void goalDayShowsTheCurrentDay() {
        // Written through the editor and committed synchronously, so the value is in place before
        // the screen reads it.
        prefs.editor.putInt("currentDay", 4).commit();
        GoalCompleteActivity activity = open(3);
        assertEquals("You Completed Day 4", text(activity, R.id.txtCompletedText));
        assertEquals("Day 4", text(activity, R.id.txtTitle));
    }

    @Test
    public void challengeDayShowsTheDay() {
        // A goal row for today at day 3; the screen opened with type 2 reports that day.
        db.insertGoal(1, 3, 1, today, 2, 0, 1);
        assertEquals("You Completed Day 3", text(open(2), R.id.txtCompletedText));
    }

    @Test
    public void seventhDayClosesTheWeek() {
        // Day 7 stored in week 0 closes that week, and the week is shown counted from 1.
        db.insertGoal(1, 7, 0, today, 1, 0, 1);
        assertEquals("You Completed Week 1", text(open(1), R.id.txtCompletedText));
    }
}
