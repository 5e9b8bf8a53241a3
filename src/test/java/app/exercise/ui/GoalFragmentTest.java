/*
 * Checks that the drawer's Goals entry, index 2 here, shows a GoalFragment whose list matches the
 * database's goal rows for today, and that its start button hands off to the player. The expected
 * rows are read straight from WorkoutDatabase after MainScreen.open has waited for first-run
 * setup, so the comparison depends on that setup having written today's goals.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;
import com.eltarix.workoutapplication.Activity.MainActivity;

import app.history.WorkoutDatabase;
import app.model.ProgressInfo;
import app.util.AppUtils;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Goals: the drawer's Goals entry lists today's goal plan and starts it. */
@RunWith(RobolectricTestRunner.class)
public class GoalFragmentTest {

    @Test
    public void goalsListsTodaysGoals() throws Exception {
        MainActivity activity = MainScreen.open(0);
        activity.openMenuFragment(2);
        MainScreen.idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameMainContent) instanceof GoalFragment);
        // Today's key: the current timestamp is read with the first pattern and rewritten as
        // dd/MM/yyyy, the form getGoalExercises is given here.
        String today = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
        ArrayList<ProgressInfo> goals = new WorkoutDatabase(activity).getGoalExercises(today, 3);
        assertFalse(goals.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relGoal).getVisibility());
        RecyclerView list = activity.findViewById(R.id.listExercise);
        assertEquals(goals.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < goals.size(); i++) {
            // Compared index by index, so the fragment's static adapter must hold the goals in the
            // query's order, not just the same set.
            assertEquals(goals.get(i).exercise.name, GoalFragment.adapter.items.get(i).exercise.name);
        }

        MainScreen.click(activity.findViewById(R.id.relStart));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("startFrom", -1));
        // selectedMode is a static on MainActivity, so the 3 checked here is the value the start
        // click left behind.
        assertEquals(3, MainActivity.selectedMode);
    }
}
