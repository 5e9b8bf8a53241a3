/*
 * Opens each 4-week challenge from the main screen and checks several things: the week list, day
 * 1's ring, the generated day-1 exercises and the Start button's hand-off to the player. Both
 * cases share checkChallenge, which takes the card to click and the plan type the database stores
 * that challenge under: 1 for full body, 2 for lower body.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;
import com.eltarix.workoutapplication.Activity.MainActivity;

import app.challenge.ExerciseCache;
import app.history.WorkoutDatabase;
import app.util.AppUtils;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two 4-week challenges open on week 1, day 1: the day is ringed and its exercises are the ones Start plays. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeFragmentTest {

    @Test
    public void fullBodyOpensOnDayOneOfWeekOne() throws Exception {
        checkChallenge(R.id.cardFullBody, 1);
    }

    @Test
    public void lowerBodyOpensOnDayOneOfWeekOne() throws Exception {
        checkChallenge(R.id.cardLowerBody, 2);
    }

    private static void checkChallenge(int card, int planType) throws Exception {
        MainActivity activity = MainScreen.open(0);
        MainScreen.click(activity.findViewById(card));

        RecyclerView weeks = activity.findViewById(R.id.listExercise);
        assertEquals(4, weeks.getAdapter().getItemCount());
        View week1 = weeks.getLayoutManager().findViewByPosition(0);
        assertEquals("WEEK 1", ((TextView) week1.findViewById(R.id.txtWeek)).getText().toString());
        // Day 1 has the dotted background of the current day, and day 2 has the ring of a day
        // still to come.
        assertEquals(R.drawable.round_dotted, shadowOf(week1.findViewById(R.id.txtDay1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.round_ring, shadowOf(week1.findViewById(R.id.txtDay2).getBackground()).getCreatedFromResId());

        // Today's date, reformatted from the timestamp's string form into dd/MM/yyyy, the key the
        // goal rows are stored under.
        String today = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
        WorkoutDatabase database = new WorkoutDatabase(activity);
        // Only day 1 of week index 0 exists after the first opening.
        assertEquals(1, database.getMaxDayOfWeek(0, planType));
        int dayExercises = database.getGoalExercises(today, planType).size();
        assertTrue(dayExercises > 0);
        // ExerciseCache's static list holds exactly today's rows.
        assertEquals(dayExercises, ExerciseCache.exercises.size());

        MainScreen.click(activity.findViewById(R.id.relStart));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(planType, MainActivity.selectedMode);
        // Start hands over the very same list object, not a copy.
        assertSame(ExerciseCache.exercises, MainActivity.currentGoalList);
        assertFalse(MainActivity.currentGoalList.isEmpty());
    }
}
