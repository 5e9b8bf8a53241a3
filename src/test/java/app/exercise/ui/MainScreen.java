/*
 * Shared setup for the UI tests: each test calls open, or build and then setup, to get a
 * MainActivity as a returning user sees it. build first resets WorkManager's statics and starts
 * the manifest's initializer providers, then writes the onboarding prefs, so both are in place
 * before the activity is created. open then blocks in awaitCatalogue, which polls the
 * isExerciseAdded pref while draining the main looper, because the catalogue is filled in the
 * background. idle and click advance the paused main looper so posted work runs.
 */
package app.exercise.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.eltarix.workoutapplication.Activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Opens the main screen as a returning user would reach it: intro done, then the app's own first-run
 * setup (MainActivity's catalogue task) fills the exercise catalogue and today's goals.
 */
public final class MainScreen {

    private MainScreen() {
    }

    /**
     * The host part of a start: the content providers the manifest declares. Each test has a new
     * Application; WorkManager's singleton from an earlier test in this JVM is dropped so that its
     * initializer provider starts it for this one, as on a fresh start.
     */
    public static void providers() throws Exception {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            // Both fields are static, so the receiver is null; setting them to null drops the
            // earlier test's instance.
            field.set(null, null);
        }
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** The main screen, not yet created, with the prefs onboarding leaves (intro done, gender). */
    public static ActivityController<MainActivity> build(int gender) throws Exception {
        providers();
        // commit writes synchronously, so MainActivity finds these values when it is created.
        prefs().edit().putBoolean("isIntroAdded", true).putInt("gender", gender).commit();
        return Robolectric.buildActivity(MainActivity.class);
    }

    /** Starts the main screen and waits until the first-run catalogue setup has finished. */
    public static MainActivity open(int gender) throws Exception {
        MainActivity activity = build(gender).setup().get();
        awaitCatalogue();
        return activity;
    }

    /** Waits for the setup task running in the background to finish and runs its end on the main thread. */
    public static void awaitCatalogue() throws InterruptedException {
        SharedPreferences prefs = prefs();
        // At most 1500 rounds of 20 ms, about 30 seconds of sleeping, each followed by idle so the
        // task's main-thread steps can run.
        for (int i = 0; i < 1500 && !prefs.getBoolean("isExerciseAdded", false); i++) {
            Thread.sleep(20);
            idle();
        }
        if (!prefs.getBoolean("isExerciseAdded", false)) {
            throw new AssertionError("the catalogue setup did not finish");
        }
        // One more drain after the flag is set, so work posted at the task's end runs before the
        // caller inspects the screen.
        idle();
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
    }

    /** Runs what is due on the main thread, frames included, so fragments commit and lists lay out. */
    public static void idle() {
        // idleFor moves the paused looper's clock forward by 100 ms and runs every task due in
        // that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }
}
