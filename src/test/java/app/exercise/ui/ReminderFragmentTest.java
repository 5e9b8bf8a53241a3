/*
 * Adds a reminder the way a user does: open the drawer's index 3 screen, press the add button, set
 * 11:30 on the time picker, confirm, tick today's box in the days dialog and save. The default
 * time zone is shifted before each test so local time is near 9:00 and restored after, which keeps
 * 11:30 later than now whatever the host clock says. One test checks what the save stored and that
 * one unique work item is enqueued; the other deletes the only row through its swipe layout and
 * confirmation dialog.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.eltarix.workoutapplication.Activity.MainActivity;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import app.history.WorkoutDatabase;
import app.model.ConfigEntry;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** Reminders: add one through the time picker and the days dialog; delete it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {

    /**
     * Both arrays start at Sunday, so index Calendar.DAY_OF_WEEK minus 1 picks today's box and
     * today's name.
     */
    private static final int[] DAY_BOXES = {R.id.checkSun, R.id.checkMon, R.id.checkTue, R.id.checkWed, R.id.checkThu, R.id.checkFri, R.id.checkSat};
    private static final String[] DAY_NAMES = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private TimeZone savedZone;

    /** A zone where it is about 9 in the morning, so a reminder at 11:30 is later today. */
    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Finds the whole-hour offset in -12..+11 that turns the UTC hour into 9. For UTC hour 15:
        // (9 - 15) % 24 is -6, plus 36 is 30, % 24 is 6, minus 12 gives -6, and 15 - 6 = 9. Adding
        // 36 keeps the operand positive, since Java's % keeps the sign of a negative left side.
        int offset = ((9 - utc.get(Calendar.HOUR_OF_DAY)) % 24 + 36) % 24 - 12;
        // %+03d writes the sign and two digits, as in GMT-06:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    private MainActivity addReminderAt1130Today() throws Exception {
        MainActivity activity = MainScreen.open(0);
        activity.openMenuFragment(3);
        MainScreen.idle();
        // The empty-state text is checked before anything is added, so its later disappearance
        // shows a real change.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoAlarm).getVisibility());

        MainScreen.click(activity.findViewById(R.id.fabAdd));
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Timepickerdialog");
        View pickerView = picker.getDialog().getWindow().getDecorView();
        ((RadialPickerLayout) pickerView.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(11, 30));
        MainScreen.click(pickerView.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));

        Dialog days = ShadowDialog.getLatestDialog();
        // Read after the zone change, so today is the weekday in the shifted zone.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        ((CheckBox) days.findViewById(DAY_BOXES[today])).setChecked(true);
        MainScreen.click(days.findViewById(R.id.btnSave));
        return activity;
    }

    @Test
    public void addStoresTheReminderAndSchedulesIt() throws Exception {
        MainActivity activity = addReminderAt1130Today();

        ArrayList<ConfigEntry> reminders = new WorkoutDatabase(activity).getReminders();
        assertEquals(1, reminders.size());
        // The time is stored as 12-hour text with an AM/PM suffix.
        assertEquals("11:30 AM", reminders.get(0).time);
        assertEquals(DAY_NAMES[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], reminders.get(0).days);
        SharedPreferences prefs = activity.getSharedPreferences("USER_PREFS", 0);
        assertTrue(prefs.getBoolean("isAlarmOn", false));
        ListView list = activity.findViewById(R.id.list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoAlarm).getVisibility());

        // Looked up by the unique work name; exactly one enqueued entry is expected.
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("workout_reminder_work").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void deletingTheLastReminderEmptiesTheList() throws Exception {
        MainActivity activity = addReminderAt1130Today();
        ListView list = activity.findViewById(R.id.list);
        View row = list.getChildAt(0);
        SwipeRevealLayout swipe = row.findViewById(R.id.swipe_layout);
        // A down and an up at the same point, 50 ms apart, go to the swipe layout before the
        // delete view inside the row is clicked.
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 20, 20, 0));
        MainScreen.click(row.findViewById(R.id.tv_delete));
        MainScreen.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        // the list is told: its stale row goes
        assertEquals(0, list.getCount());
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoAlarm).getVisibility());
        assertEquals(0, new WorkoutDatabase(activity).getReminders().size());
    }
}
