/*
 * Boots the Robolectric application, then runs SplashActivity against the main looper's clock:
 * afterSplash steps 2.9 s, checks that nothing has started, then steps past 3 s and returns the
 * intent the splash started. The isIntroAdded flag in USER_PREFS is the only input these tests
 * vary.
 */
package com.eltarix.workoutapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.exercise.ui.MainScreen;

import com.eltarix.workoutapplication.Activity.Intro1Activity;
import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.Activity.SplashActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: the application, then the splash, which after 3 s leaves for the intro or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void providers() throws Exception {
        MainScreen.providers();
    }

    @Test
    public void freshInstallGoesFromSplashToTheIntro() {
        // Robolectric creates the application class the manifest names, and its startup must
        // already have initialised ImageLoader.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApplication);
        assertTrue(ImageLoader.getInstance().isInited());

        assertEquals(Intro1Activity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void returningUserGoesFromSplashToTheMainScreen() {
        // Set before the splash is built and committed synchronously, so the splash sees a
        // finished onboarding.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE)
                .edit().putBoolean("isIntroAdded", true).commit();

        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    /** Runs the splash, checks it waits its 3 s, and returns the screen it opens. */
    private static Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2.9 s and then 0.2 s more bracket the 3 s delay: nothing may start before it, and the
        // next screen must start after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        return next;
    }
}
