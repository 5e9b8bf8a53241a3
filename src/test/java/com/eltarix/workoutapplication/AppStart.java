/*
 * Walks the app's launch flow one screen at a time in a single Robolectric test, with native
 * drawing at a fixed 360×640 dp size. Each pass idles the main looper, draws the current window to
 * a PNG numbered by its place in the walk, gives the activity four more seconds of simulated time,
 * then builds whatever activity it started and repeats. The walk ends when no activity was started
 * or after ten screens.
 */
package com.eltarix.workoutapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.work.impl.WorkManagerInitializer;

import com.eltarix.workoutapplication.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: does what Android does when the app is launched (the Application from the manifest, the
 * content providers the manifest declares, then the launcher activity), lets the splash delay pass,
 * follows each activity that is started and writes a PNG of every screen it reaches to target/screens/.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Both initializers are set up before the splash activity is built, so anything it calls
        // on WorkManager or the process lifecycle finds them ready.
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 1; activity != null && screen <= 10; screen++) {
            shadowOf(Looper.getMainLooper()).idle();
            snapshot(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            // Four seconds of looper time let the splash delay and other posted starts fire before
            // the next started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // getNextStartedActivity takes the oldest started intent off the shadow's queue, and
            // only that one is followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void snapshot(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so an unmeasured window still gets a 1×1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
