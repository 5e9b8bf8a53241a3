/*
 * Exercises ReminderAdapter rows against a real WorkoutDatabase and a synchronous WorkManager
 * inside a Robolectric activity. setUp inserts two reminders, builds the adapter over the
 * reminders read back, and installs a WorkManager delegate that tearDown clears. openFirstRow
 * inflates row 0, lays it out and taps it open. editFirstRowAt1905 then calls the time-set
 * listener directly, which brings up the days dialog. The cases press delete or save, or switch
 * the locale, and then read back tbl_reminder, the adapter list, the shared swipe layout and the
 * queued work.
 */
package app.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.eltarix.workoutapplication.Activity.CalendarActivity;
import com.eltarix.workoutapplication.Utility.ReminderWorker;

import app.exercise.ui.ReminderFragment;
import app.history.WorkoutDatabase;
import app.model.ConfigEntry;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Reminder rows: the opened row's delete and edit (time, then days) write tbl_reminder and close the row. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAdapterTest {

    private CalendarActivity activity;
    private WorkoutDatabase database;
    private ReminderAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        // a fresh in-memory WorkManager for the reminder the save schedules (its instance is static)
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        // setDelegate replaces the process-wide instance, so WorkManager.getInstance returns this
        // synchronous one; tearDown puts null back so the next case starts without it.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(activity, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        database = new WorkoutDatabase(activity);
        // Row 0 is the hour-7 reminder on Mon and Tue and row 1 the hour-8 one on Sat; every edit
        // and delete below acts on row 0.
        addReminder(7, "Mon, Tue");
        addReminder(8, "Sat");
        adapter = new ReminderAdapter(activity, database.getReminders());
    }

    @After
    public void tearDown() {
        WorkManagerImpl.setDelegate(null);
    }

    private void addReminder(int hour, String days) {
        ContentValues values = new ContentValues();
        // Milliseconds for 31 days plus the given hours after the epoch. For hour 7 that is (744 +
        // 7) × 3,600,000 = 2,703,600,000, computed in long because the literal ends in L.
        values.put("reminder_time", (31L * 24 + hour) * 3600_000L);
        values.put("reminder_days", days);
        database.getWritableDatabase().insert("tbl_reminder", null, values);
    }

    /** Lays the first row out and taps it open, as a user reveals its Edit and Delete. */
    private View openFirstRow() {
        // A null convertView makes the adapter inflate a new row; the parent only supplies layout
        // params.
        View row = adapter.getView(0, null, new FrameLayout(activity));
        // The row is not attached to a window, so it is measured at 1080 px wide and laid out by
        // hand; the swipe layout needs real sizes before it reacts to touches.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        SwipeRevealLayout swipe = row.findViewById(R.id.swipe_layout);
        // A tap at (20, 20), with down and up 50 ms apart, opens the row, as the next assertion
        // shows.
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 20, 20, 0));
        assertTrue(swipe.isOpened());
        // The opened layout is kept in ReminderFragment's static swipeLayout, which the delete and
        // save paths are then checked to close.
        assertSame(swipe, ReminderFragment.swipeLayout);
        return row;
    }

    /** Opens the first row, picks 19:05 in its edit time picker and returns the days dialog. */
    private Dialog editFirstRowAt1905() {
        openFirstRow();
        // Only the id of row 0 is set on this entry, and position 0 ties the listener to that row.
        ConfigEntry edited = new ConfigEntry();
        edited.id = adapter.reminders.get(0).id;
        // onTimeSet is called directly with 19 hours and 5 minutes and no picker view; the days
        // dialog it shows is the latest dialog.
        new TimeSetListener(adapter, edited, 0).onTimeSet(null, 19, 5, 0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmedDeleteRemovesTheRowAndClosesIt() throws Exception {
        // the work queued for the reminder about to be deleted
        WorkManager.getInstance(activity).enqueueUniqueWork("workout_reminder_work", ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(ReminderWorker.class).setInitialDelay(1, TimeUnit.HOURS).build());
        View row = openFirstRow();
        row.findViewById(R.id.tv_delete).performClick();
        // Delete asks for confirmation first, and only the positive button carries it out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle runs whatever the confirmation posted before the results are read.
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<ConfigEntry> left = database.getReminders();
        assertEquals(1, left.size());
        // The row left is the Sat one, so the first row was the one deleted.
        assertEquals("Sat", left.get(0).days);
        assertEquals(1, adapter.getCount());
        assertFalse(ReminderFragment.swipeLayout.isOpened());
        // no reminder is left later today, so none stays queued
        for (WorkInfo work : WorkManager.getInstance(activity).getWorkInfosForUniqueWork("workout_reminder_work").get()) {
            assertEquals(WorkInfo.State.CANCELLED, work.getState());
        }
    }

    @Test
    public void editSaveWritesDaysInWeekOrderAndTheAlarmFlag() {
        Dialog days = editFirstRowAt1905();
        // Mon starts checked because the stored days "Mon, Tue" preselect the boxes.
        assertTrue(((CheckBox) days.findViewById(R.id.checkMon)).isChecked());
        ((CheckBox) days.findViewById(R.id.checkTue)).setChecked(false);
        ((CheckBox) days.findViewById(R.id.checkSun)).setChecked(true);
        ((CheckBox) days.findViewById(R.id.checkWed)).setChecked(true);
        days.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ConfigEntry saved = database.getReminders().get(0);
        // The boxes change as Tue off, then Sun on, then Wed on, yet the saved string is "Mon,
        // Wed, Sun": days are written in week order, separated by comma and space, not in click
        // order.
        assertEquals("Mon, Wed, Sun", saved.days);
        // 19:05 is stored in 12-hour form with a zero-padded hour and PM.
        assertEquals("07:05 PM", saved.time);
        assertEquals("Mon, Wed, Sun", adapter.reminders.get(0).days);
        // A successful save also sets isAlarmOn in the USER_PREFS preferences.
        assertTrue(activity.getSharedPreferences("USER_PREFS", 0).getBoolean("isAlarmOn", false));
        assertFalse(days.isShowing());
        assertFalse(ReminderFragment.swipeLayout.isOpened());
    }

    @Test
    public void editSaveWithNoDayKeepsTheReminderAndTheDialog() {
        Dialog days = editFirstRowAt1905();
        ((CheckBox) days.findViewById(R.id.checkMon)).setChecked(false);
        ((CheckBox) days.findViewById(R.id.checkTue)).setChecked(false);
        days.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With no box checked, save shows the toast and stops: the dialog stays open and the
        // stored days are untouched.
        assertTrue(days.isShowing());
        assertEquals("Please select Days", ShadowToast.getTextOfLatestToast());
        assertEquals("Mon, Tue", database.getReminders().get(0).days);
    }

    /** The AM/PM that the dialogs write reads back and parses on a phone in another language. */
    @Test
    public void editOpensAndSavesUnderAChineseDefaultLocale() {
        Locale saved = Locale.getDefault();
        // The default locale is changed process-wide, so the finally block restores it even when
        // an assertion fails.
        Locale.setDefault(Locale.CHINA);
        try {
            // The adapter is rebuilt after the switch so it reads the reminders under the new
            // locale.
            adapter = new ReminderAdapter(activity, database.getReminders());
            adapter.showEditDialog(0);
            shadowOf(Looper.getMainLooper()).idle();
            // The edit path opens its time picker as a fragment tagged "Timepickerdialog".
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Timepickerdialog"));

            editFirstRowAt1905().findViewById(R.id.btnSave).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The stored time keeps the English "PM" rather than a localised marker.
            assertEquals("07:05 PM", database.getReminders().get(0).time);
        } finally {
            Locale.setDefault(saved);
        }
    }
}
