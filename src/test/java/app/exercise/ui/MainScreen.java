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

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Opens the main screen as a returning user would reach it: intro done, then the app's own first-run
 * setup (MainActivity's catalogue task) fills the exercise catalogue and today's goals.
 */
final class MainScreen {

    private MainScreen() {
    }

    static MainActivity open(int gender) throws Exception {
        // Each test has a new Application; WorkManager's singleton from an earlier test in this JVM
        // is dropped so that its initializer provider starts it for this one, as on a fresh start.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("isIntroAdded", true).putInt("gender", gender).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 1500 && !prefs.getBoolean("isExerciseAdded", false); i++) {
            Thread.sleep(20);
            idle();
        }
        if (!prefs.getBoolean("isExerciseAdded", false)) {
            throw new AssertionError("the catalogue setup did not finish");
        }
        idle();
        return activity;
    }

    /** Runs what is due on the main thread, frames included, so fragments commit and lists lay out. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }
}
