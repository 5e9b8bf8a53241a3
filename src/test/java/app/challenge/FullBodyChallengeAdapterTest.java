package app.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.model.RangeInfo;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** The 4-week grid: today's circle ringed, past weeks cupped, completed days filled. */
@RunWith(RobolectricTestRunner.class)
public class FullBodyChallengeAdapterTest {

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static FullBodyChallengeAdapter.WeekViewHolder bind(FullBodyChallengeAdapter adapter, Context context, int week) {
        FullBodyChallengeAdapter.WeekViewHolder holder =
                (FullBodyChallengeAdapter.WeekViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, week);
        return holder;
    }

    @Test
    public void marksTodayPastWeeksAndCompletedDays() {
        Context context = RuntimeEnvironment.getApplication();
        RangeInfo plan = new RangeInfo();
        plan.week = 1;
        plan.day = 3;
        HashMap<Integer, ArrayList<Integer>> done = new HashMap<>();
        done.put(0, new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7)));
        done.put(1, new ArrayList<>(Arrays.asList(1, 2)));
        FullBodyChallengeAdapter adapter = new FullBodyChallengeAdapter(context, plan, done, true);
        assertEquals(4, adapter.getItemCount());

        FullBodyChallengeAdapter.WeekViewHolder past = bind(adapter, context, 0);
        assertEquals(R.drawable.icon_cup_selected, resId(past.cupImage.getDrawable()));
        assertTrue(past.day7Text.isEnabled());
        assertEquals(R.drawable.btn_rounded_bg, resId(past.day7Text.getBackground()));

        FullBodyChallengeAdapter.WeekViewHolder current = bind(adapter, context, 1);
        assertEquals("WEEK 2", current.weekText.getText().toString());
        assertEquals(R.drawable.icon_cup_deselect, resId(current.cupImage.getDrawable()));
        TextView day2 = current.day2Text;
        assertEquals(R.drawable.btn_rounded_bg, resId(day2.getBackground()));
        assertEquals(context.getResources().getColor(R.color.colorWhite), day2.getCurrentTextColor());
        assertEquals(R.drawable.round_dotted, resId(current.day3Text.getBackground()));
        assertTrue(current.day3Text.isEnabled());
        assertEquals(R.drawable.round_ring, resId(current.day4Text.getBackground()));
        assertFalse(current.day4Text.isEnabled());

        FullBodyChallengeAdapter.WeekViewHolder later = bind(adapter, context, 2);
        assertEquals(R.drawable.icon_cup_deselect, resId(later.cupImage.getDrawable()));
        assertEquals(R.drawable.round_ring, resId(later.day1Text.getBackground()));
        assertFalse(later.day1Text.isEnabled());
    }
}
