/*
 * Runs as a WorkManager job that posts a workout reminder notification when the "isAlarmOn"
 * preference is true. It then asks AppUtils to schedule the next reminder whether or not a
 * notification was posted, so each run sets up the next one. On Android O and later it first looks
 * up, or creates, the notification channel the builder needs. Below O it sets the priority on the
 * builder instead. Tapping the notification opens MainActivity.
 */
package com.eltarix.workoutapplication.Utility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.history.WorkoutDatabase;

import app.util.AppUtils;

import app.util.PreferencesManager;

import androidx.core.app.NotificationCompat;

import com.eltarix.workoutapplication.Activity.MainActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public class ReminderWorker extends Worker {
    /**
     * Stored by the constructor; doWork uses it for preferences, system services and resources.
     */
    public Context context;
    public PreferencesManager preferences;

    @Override
    public ListenableWorker.Result doWork() {
        // Preferences are read again on every run, so a switch toggled since the job was scheduled
        // takes effect.
        preferences = new PreferencesManager(context);
        WorkoutDatabase.getInstance(context);
        // A missing key counts as off: no notification is posted, but rescheduling below still
        // happens.
        Boolean isAlarm = preferences.prefs.getBoolean("isAlarmOn", false);
        if (isAlarm) {
            Notification notification;

            Intent mainAct = new Intent(context, MainActivity.class);
            NotificationCompat.Builder mBuilder;
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A channel that already exists is reused as it is; the system keeps a channel's
                // importance and vibration settings from its creation, so changing the values
                // below does not affect installed channels.
                NotificationChannel notificationChannel = mNotificationManager != null ? mNotificationManager.getNotificationChannel("home_Easy_workout_channel_1") : null;
                if (notificationChannel == null) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;

                    notificationChannel = new NotificationChannel("home_Easy_workout_channel_1", "home_Easy_workout_channel", importance);
                    notificationChannel.setDescription("home_Easy_workout_first_channel");
                    notificationChannel.enableVibration(true);
                    // Durations in milliseconds that alternate off and on, starting with a 100 ms
                    // delay before the first vibration.
                    notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    if (mNotificationManager != null) {
                        mNotificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                mBuilder = new NotificationCompat.Builder(context, "home_Easy_workout_channel_1");
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought forward and
                // receives the intent instead of a new instance being started, and activities
                // above it are closed.
                mainAct.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent intent = PendingIntent.getActivity(context, 0, mainAct, 0);


                mBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
                mBuilder.setSmallIcon(R.mipmap.ic_noti_white);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
                mBuilder.setContentText("It's time to Workout.");
                // DEFAULT_ALL includes DEFAULT_LIGHTS, which also sets FLAG_SHOW_LIGHTS.
                mBuilder.setDefaults(Notification.DEFAULT_ALL);

                // The notification is dismissed when the user taps it.
                mBuilder.setAutoCancel(true);
                mBuilder.setContentIntent(intent);

                String appName = context.getResources().getString(R.string.app_name);
                mBuilder.setTicker(appName);
                mBuilder.setWhen(System.currentTimeMillis());
                // Wait 1000 ms, then vibrate for 1000 ms; on O and later the channel's own
                // vibration settings take precedence.
                mBuilder.setVibrate(new long[]{1000, 1000});

            } else {

                // Channels do not exist below O, so no channel id is given.
                mBuilder = new NotificationCompat.Builder(context, null);
                mainAct.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent intent = PendingIntent.getActivity(context, 0, mainAct, 0);
                mBuilder.setColor(context.getResources().getColor(R.color.colorPrimary));
                mBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
                mBuilder.setSmallIcon(R.mipmap.ic_noti_white);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
                mBuilder.setContentText("It's time to Workout.");
                // DEFAULT_ALL includes DEFAULT_LIGHTS, which also sets FLAG_SHOW_LIGHTS.
                mBuilder.setDefaults(Notification.DEFAULT_ALL);

                mBuilder.setAutoCancel(true);
                mBuilder.setContentIntent(intent);

                String appName = context.getResources().getString(R.string.app_name);
                mBuilder.setTicker(appName);
                mBuilder.setWhen(System.currentTimeMillis());
                mBuilder.setVibrate(new long[]{1000, 1000});

                // Below O the notification's own priority decides whether it is shown prominently;
                // on O and later the channel's IMPORTANCE_HIGH plays that role.
                mBuilder.setPriority(Notification.PRIORITY_HIGH);
            }
            notification = mBuilder.build();
            if (mNotificationManager != null) {
                // A fixed id means a new reminder replaces an earlier one that is still shown
                // instead of stacking.
                mNotificationManager.notify(1002, notification);
            }

        }

        // Runs on every path, including when the alarm is off, so scheduling continues without
        // interruption.
        AppUtils.getInstance().scheduleReminder(context, true);

        // Indicate whether the work finished successfully with the Result
        return new ListenableWorker.Result.Success();
    }

    public ReminderWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;

    }
}
