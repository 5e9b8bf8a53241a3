/*
 * Tests reminder scheduling and delivery on a real WorkManager. setUp moves the default time zone
 * so the local clock reads about noon, and installs a WorkManagerImpl built with synchronous
 * executors. tearDown restores the zone and clears that instance. Each test writes a tbl_reminder
 * row the way the app stores it, runs scheduleReminder or ReminderWorker.doWork, then reads the
 * unique work "workout_reminder_work" and the posted notification.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.history.WorkoutDatabase;

import com.eltarix.workoutapplication.Utility.ReminderWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Reminders: the scheduled work and the notification. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private Context context;
    private TimeZone zone;

    @Before
    public void setUp() {
        // a local clock at about noon, so "30 minutes from now" is still today
        zone = TimeZone.getDefault();
        // Minutes since midnight UTC, from 0 to 1439; a zone offset of 720 minus that puts local
        // time at noon, e.g. at 18:30 UTC the value is 1110 and the offset is -390 minutes.
        long minutesOfDay = System.currentTimeMillis() / 60000 % (24 * 60);
        TimeZone.setDefault(new SimpleTimeZone((int) TimeUnit.MINUTES.toMillis(12 * 60 - minutesOfDay), "noon"));
        context = RuntimeEnvironment.getApplication();
        // WorkManager of the real work-runtime, run in step on this thread with an in-memory database
        // (a fresh one per test, as WorkManagerImpl keeps its instance in a static)
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        // Clearing the static instance keeps this test's WorkManager from reaching tests that do
        // not set their own.
        WorkManagerImpl.setDelegate(null);
    }

    /** Stores a reminder as ReminderSaveListener does: the clock time on the base day 1970-02-02. */
    private void addReminder(int minutesFromNow, String days) throws Exception {
        // Formats now plus the offset as a 12-hour clock time with AM/PM in the noon zone set
        // above, dropping the seconds.
        String time = new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minutesFromNow)));
        WorkoutDatabase database = new WorkoutDatabase(context);
        database.db = database.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("reminder_days", days);
        // The clock time is put on the base day and parsed back to milliseconds, so the stored
        // value carries only the hour and minute.
        values.put("reminder_time", new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US).parse("1970-02-02 " + time).getTime());
        database.db.insert("tbl_reminder", null, values);
    }

    private static String today() {
        // Three-letter English day name, the form the reminder_days text uses.
        return new SimpleDateFormat("EEE", Locale.ENGLISH).format(new Date());
    }

    private List<WorkInfo> reminderWork() throws Exception {
        // With synchronous executors the future is already complete, so get() returns at once.
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork("workout_reminder_work").get();
    }

    @Test
    public void scheduleReminderEnqueuesTheWorkerWithTheDelayInMinutes() throws Exception {
        addReminder(30, "Mon, " + today());

        AppUtils.getInstance().scheduleReminder(context, false);

        List<WorkInfo> work = reminderWork();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // The worker class and initial delay are read from the stored WorkSpec.
        WorkSpec spec = WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().getWorkSpec(work.get(0).getId().toString());
        assertEquals(ReminderWorker.class.getName(), spec.workerClassName);
        // The reminder time lost its seconds, so the delay can fall up to a minute short of 30
        // minutes, hence the range of 29 to 30 minutes.
        assertTrue(spec.initialDelay >= TimeUnit.MINUTES.toMillis(29) && spec.initialDelay <= TimeUnit.MINUTES.toMillis(30));
    }

    @Test
    public void aReminderOnAnotherDayIsNotScheduledToday() throws Exception {
        // Picks a day other than today: Sun, or Mon when today is Sunday.
        addReminder(30, today().equals("Sun") ? "Mon" : "Sun");

        AppUtils.getInstance().scheduleReminder(context, false);

        assertEquals(0, reminderWork().size());
    }

    @Test
    public void reminderWorkerNotifiesWhenTheAlarmIsOnAndSchedulesTheNext() throws Exception {
        addReminder(30, today());
        new PreferencesManager(context).setAlarmOn(true);
        // Built by hand with run attempt 1 and a synchronous executor, the other services left
        // null, so the worker can run directly without the scheduler.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, new SynchronousExecutor(), null, null, null, null);

        new ReminderWorker(context, parameters).doWork();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 1002; under another id the lookup finds nothing and
        // the next line fails.
        Notification notification = shadowOf(manager).getNotification(1002);
        assertEquals("It's time to Workout.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(context.getString(homeworkout.homeworkouts.withnoequipment.easyworkout.R.string.app_name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // After notifying, the worker schedules the next reminder, leaving one unique work item.
        assertEquals(1, reminderWork().size());
    }
}
