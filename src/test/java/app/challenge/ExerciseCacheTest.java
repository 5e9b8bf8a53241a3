/*
 * Binds ExerciseCache rows inside a Robolectric activity and checks several things: the name, the
 * count or time text, the done counter, and the detail dialog a tap opens. row builds ProgressInfo
 * items with chosen level flags and counts, and bind creates and binds one view holder for a
 * position. The single case runs both adapter modes over the same list.
 */
package app.challenge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.CalendarActivity;

import app.model.ExerciseItem;
import app.model.ProgressInfo;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Exercise rows: the count or time of the first level flagged (beginner, intermediate, advanced). */
@RunWith(RobolectricTestRunner.class)
public class ExerciseCacheTest {

    /** Flags and counts in the catalogue's constructor order; "x" marks a count in seconds. */
    private static ProgressInfo row(String name, int beginner, int beginnerCount, int beginnerSecs,
            int intermediate, int intermediateCount, int intermediateSecs, int advancedCount, int advancedSecs) {
        ProgressInfo info = new ProgressInfo();
        // The 3, the 1 and the id string are fixed for every row; the 16 after the 0 becomes the
        // done counter's total, as in "2/16".
        info.exercise = new ExerciseItem(name, 3, beginner, beginnerCount, beginnerSecs, intermediate, intermediateCount,
                intermediateSecs, 1, advancedCount, advancedSecs, "2131231040,2131231042", 0, 300, name + " description",
                0, 16, name, R.drawable.thumb_m_jumping_jack);
        // Two repetitions done, which become the numerator of the done counter.
        info.repetitionDoneCount = 2;
        return info;
    }

    private static ExerciseCache.ExerciseViewHolder bind(ExerciseCache adapter, Activity activity, int position) {
        ExerciseCache.ExerciseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void rowsShowTheLevelCountOrSeconds() {
        Activity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        ArrayList<ProgressInfo> items = new ArrayList<>();
        // Each row shows the first level whose flag is 1. Plank's beginner level has time flag 1,
        // so its 30 reads "00:30". Squats falls to intermediate, whose time flag 0 gives "x12".
        // Burpees has neither flag and falls to the advanced 45 with time flag 1, which reads
        // "00:45".
        items.add(row("Plank", 1, 30, 1, 1, 12, 0, 45, 0));
        items.add(row("Squats", 0, 30, 1, 1, 12, 0, 45, 1));
        items.add(row("Burpees", 0, 30, 1, 0, 12, 1, 45, 1));
        // With 3 as the last argument the done counter is shown; with 0 it is GONE, as checked
        // below.
        ExerciseCache goal = new ExerciseCache(activity, items, 3);
        assertEquals(3, goal.getItemCount());

        ExerciseCache.ExerciseViewHolder beginner = bind(goal, activity, 0);
        assertEquals("Plank", beginner.nameText.getText().toString());
        assertEquals("00:30", beginner.countText.getText().toString());
        assertEquals("2/16", beginner.doneText.getText().toString());
        assertEquals("x12", bind(goal, activity, 1).countText.getText().toString());
        assertEquals("00:45", bind(goal, activity, 2).countText.getText().toString());

        ExerciseCache bodyPart = new ExerciseCache(activity, items, 0);
        assertEquals(View.GONE, bind(bodyPart, activity, 0).doneText.getVisibility());

        // Tapping a row opens a dialog holding that row's own name and description.
        bind(goal, activity, 1).itemView.performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("Squats", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Squats description", ((TextView) detail.findViewById(R.id.txtDesc)).getText().toString());
    }
}
