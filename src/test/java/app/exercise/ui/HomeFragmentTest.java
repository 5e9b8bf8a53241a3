/*
 * Drives the Home screen's cards. One test clicks a level card and replays the resulting intent
 * into a real GoalActivity, comparing its static adapter with getExercisesByType called on the
 * week and day the click stored in MainActivity's statics. The other opens the screen with gender
 * 1 and waits for the image loader to cache the women's advanced abs picture.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eltarix.workoutapplication.Activity.GoalActivity;
import com.eltarix.workoutapplication.Activity.MainActivity;

import app.history.WorkoutDatabase;
import app.model.ProgressInfo;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.Test;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Home: the body-part/level cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void levelCardOpensGoalActivityWithThatLevelsExercises() throws Exception {
        MainActivity activity = MainScreen.open(0);
        MainScreen.click(activity.findViewById(R.id.cardAbsIntermediate));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, MainActivity.selectedMode);
        // The click leaves week 4 and day 2 in MainActivity's statics, and the expected list below
        // is queried with those same two numbers.
        assertEquals(4, MainActivity.currentWeek);
        assertEquals(2, MainActivity.currentDay);
        ArrayList<ProgressInfo> expected = new WorkoutDatabase(activity).getExercisesByType(4, 2);
        assertFalse(expected.isEmpty());

        // The captured intent starts a new GoalActivity, so its adapter is built from the state
        // the card click set.
        Robolectric.buildActivity(GoalActivity.class, next).setup();
        assertEquals(expected.size(), GoalActivity.goalAdapter.getItemCount());
        for (int i = 0; i < expected.size(); i++) {
            ProgressInfo shown = GoalActivity.goalAdapter.items.get(i);
            assertEquals(expected.get(i).exercise.name, shown.exercise.name);
            // Every row shown for this card carries 4 sets.
            assertEquals(4, shown.exercise.sets);
        }
    }

    @Test
    public void womensAdvancedAbsCardShowsItsOwnPicture() throws Exception {
        MainScreen.open(1);
        // the image loader decodes in the background and keeps what it showed in its memory cache
        for (int i = 0; i < 250 && MemoryCacheUtils.findCachedBitmapsForImageUri("assets://w_abs_advanced.png",
                ImageLoader.getInstance().getMemoryCache()).isEmpty(); i++) {
            // Polls at most 250 times with 20 ms sleeps, about five seconds, draining the main
            // looper each round so the loader's result can be delivered; the assert after the loop
            // catches the case where it never arrived.
            Thread.sleep(20);
            MainScreen.idle();
        }
        assertFalse(MemoryCacheUtils.findCachedBitmapsForImageUri("assets://w_abs_advanced.png",
                ImageLoader.getInstance().getMemoryCache()).isEmpty());
    }
}
