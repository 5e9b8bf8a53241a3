/*
 * Binds a fixed list of four week rows for a seven-day challenge plan, each row holding a cup
 * icon, a week label and seven day circles. The adapter reads progress from plan, whose week is
 * compared with the row position and whose day is matched against 1 to 7. It also reads the shared
 * static dayPlan map, which lists the days to fill for each row position, and the user's gender
 * from PreferencesManager. For day 7 it also reads completion rows from tbl_goal. onBindViewHolder
 * first resets every styled property, then applies current-day, enabled, cup and filled-day
 * styling in that order. It attaches per-day listeners that call openGoalHistory with the day
 * number and row position.
 */
package app.challenge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.WorkoutDatabase;
import app.model.RangeInfo;
import app.util.PreferencesManager;

import com.eltarix.workoutapplication.Activity.GoalHistoryActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FullBodyChallengeAdapter extends RecyclerView.Adapter {

    /**
     * Progress marker: week is compared against each row position, and day picks the circle that
     * gets the dotted ring and how many circles are enabled in that week.
     */
    public RangeInfo plan;

    /**
     * Static, so every adapter instance shares one map and each constructor call replaces it; keys
     * are row positions, values are day numbers whose circles get the filled style.
     */
    public static HashMap<Integer, ArrayList<Integer>> dayPlan;
    /**
     * True for the full-body plan; it picks goal_trainingPlanType 1 instead of 2 in the day-7
     * query and is passed on as isFromFullBody.
     */
    public boolean isFullBody;
    public PreferencesManager profile;
    /**
     * Its db field is set to a writable database on each bind that runs the day-7 query.
     */
    public WorkoutDatabase dbHelper;
    /**
     * Must be an Activity by the time a day is tapped, because openGoalHistory casts it to run the
     * transition animation.
     */
    public Context context;

    /**
     * Stores the inputs and builds its own PreferencesManager and WorkoutDatabase from the
     * context; assigning dayPlan here overwrites the static map for all instances.
     */
    public FullBodyChallengeAdapter(Context context, RangeInfo plan, HashMap<Integer, ArrayList<Integer>> dayPlan, boolean isFullBody) {
        this.context = context;
        profile = new PreferencesManager(context);
        dbHelper = new WorkoutDatabase(context);
        this.plan = plan;
        this.dayPlan = dayPlan;
        this.isFullBody = isFullBody;
    }

    /**
     * Every row uses the same layout, so the int argument, which RecyclerView passes as the view
     * type, is ignored; attachToRoot is false because RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view;
        RecyclerView.ViewHolder vh;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_full_body_challenge, parent, false);
        vh = new WeekViewHolder(view);
        return vh;

    }

    /**
     * Holders are recycled, so the first block restores the neutral look: no color filter, gray
     * text and the plain ring on all seven circles. Without it a row could keep the white fill or
     * dotted ring from the position it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeekViewHolder weekViewHolder = (WeekViewHolder) holder;
        weekViewHolder.roundBgImage.setColorFilter(null);
        weekViewHolder.day1Text.setTextColor(context.getResources().getColor(R.color.gray_border));
        weekViewHolder.day2Text.setTextColor(context.getResources().getColor(R.color.gray_border));
        weekViewHolder.day3Text.setTextColor(context.getResources().getColor(R.color.gray_border));
        weekViewHolder.day4Text.setTextColor(context.getResources().getColor(R.color.gray_border));
        weekViewHolder.day5Text.setTextColor(context.getResources().getColor(R.color.gray_border));
        weekViewHolder.day6Text.setTextColor(context.getResources().getColor(R.color.gray_border));
        weekViewHolder.day7Text.setTextColor(context.getResources().getColor(R.color.gray_border));
        weekViewHolder.day1Text.setBackground(context.getResources().getDrawable(R.drawable.round_ring));
        weekViewHolder.day2Text.setBackground(context.getResources().getDrawable(R.drawable.round_ring));
        weekViewHolder.day3Text.setBackground(context.getResources().getDrawable(R.drawable.round_ring));
        weekViewHolder.day4Text.setBackground(context.getResources().getDrawable(R.drawable.round_ring));
        weekViewHolder.day5Text.setBackground(context.getResources().getDrawable(R.drawable.round_ring));
        weekViewHolder.day6Text.setBackground(context.getResources().getDrawable(R.drawable.round_ring));
        weekViewHolder.day7Text.setBackground(context.getResources().getDrawable(R.drawable.round_ring));
        // Rows are zero-based, so position 0 shows WEEK 1.
        weekViewHolder.weekText.setText("WEEK " + (position + 1));
        // Only the current week's row marks today's circle; gender 0 gets round_dotted and any
        // other value round_dotted_woman. dayTextView returns null outside 1 to 7, so plan.day
        // must be in that range here.
        if (position == plan.week) {
            if (profile.getGender() == 0) {
                dayTextView(plan.day, weekViewHolder).setBackground(context.getResources().getDrawable(R.drawable.round_dotted));
            } else {
                dayTextView(plan.day, weekViewHolder).setBackground(context.getResources().getDrawable(R.drawable.round_dotted_woman));
            }
        }
        // All circles start disabled; the branches below enable only the ones the user may open.
        weekViewHolder.day1Text.setEnabled(false);
        weekViewHolder.day2Text.setEnabled(false);
        weekViewHolder.day3Text.setEnabled(false);
        weekViewHolder.day4Text.setEnabled(false);
        weekViewHolder.day5Text.setEnabled(false);
        weekViewHolder.day6Text.setEnabled(false);
        weekViewHolder.day7Text.setEnabled(false);
        // Weeks before the current one are finished: the cup shows as selected and all seven days
        // can be opened.
        if (position < plan.week) {
            weekViewHolder.cupImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_cup_selected));
            weekViewHolder.day1Text.setEnabled(true);
            weekViewHolder.day2Text.setEnabled(true);
            weekViewHolder.day3Text.setEnabled(true);
            weekViewHolder.day4Text.setEnabled(true);
            weekViewHolder.day5Text.setEnabled(true);
            weekViewHolder.day6Text.setEnabled(true);
            weekViewHolder.day7Text.setEnabled(true);

        } else {
            // For the current or a later week, the cup can light only when plan.day is 7, only on
            // the current week's row, and only if the matching tbl_goal row is complete.
            if (plan.day == 7) {
                // 1 selects full-body goals, 2 the other plan.
                int trainingplantype = 1;
                if (!isFullBody) {
                    trainingplantype = 2;
                }
                // Reopens the writable database on the helper's shared db field each time a bind
                // reaches this query.
                dbHelper.db = dbHelper.getWritableDatabase();
                // The query uses plan.day and plan.week, not this row's position, so every row
                // that reaches it reads the same goal rows.
                String query = "SELECT * FROM tbl_goal WHERE goal_trainingPlanType = " + trainingplantype + " AND goal_dayOfWeek = " + plan.day + " AND goal_week = " + plan.week;
                Cursor c = dbHelper.db.rawQuery(query, null);
                boolean isCompleted = false;
                try {
                    // isCompleted is overwritten on each row, so only the last row returned
                    // decides, and no rows leaves it false. Example: a done count of 3 with a set
                    // count of 3 is complete, while 2 with 3 is not.
                    if (c.moveToFirst()) {
                        do {
                            int doneCount = c.getInt(c.getColumnIndex("goal_repeation_done_count"));
                            int count = c.getInt(c.getColumnIndex("goal_setCount"));
                            if (doneCount >= count) {
                                isCompleted = true;
                            } else {
                                isCompleted = false;
                            }
                        } while (c.moveToNext());
                    }
                } catch (Exception e) {
                    // A failure while reading rows is logged and leaves isCompleted at its last
                    // value.
                    e.printStackTrace();
                }
                // Placed after the catch, so the cursor is released whether or not reading threw.
                c.close();
                // The position check keeps later weeks, which also reach this branch when plan.day
                // is 7, on the deselected cup.
                if (isCompleted &&
                        position == plan.week) {
                    weekViewHolder.cupImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_cup_selected));
                } else {
                    weekViewHolder.cupImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_cup_deselect));
                }
            } else {
                weekViewHolder.cupImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_cup_deselect));
            }

            // Later weeks stay fully locked.
            if (position > plan.week) {
                weekViewHolder.day1Text.setEnabled(false);
                weekViewHolder.day2Text.setEnabled(false);
                weekViewHolder.day3Text.setEnabled(false);
                weekViewHolder.day4Text.setEnabled(false);
                weekViewHolder.day5Text.setEnabled(false);
                weekViewHolder.day6Text.setEnabled(false);
                weekViewHolder.day7Text.setEnabled(false);
            } else {
                // In the current week, days 1 through plan.day are enabled and the rest disabled;
                // plan.day 3, for example, enables circles 1 to 3. A day outside 1 to 7 matches no
                // branch and leaves all seven disabled from the reset above.
                if (plan.day == 1) {
                    weekViewHolder.day1Text.setEnabled(true);
                    weekViewHolder.day2Text.setEnabled(false);
                    weekViewHolder.day3Text.setEnabled(false);
                    weekViewHolder.day4Text.setEnabled(false);
                    weekViewHolder.day5Text.setEnabled(false);
                    weekViewHolder.day6Text.setEnabled(false);
                    weekViewHolder.day7Text.setEnabled(false);

                } else if (plan.day == 2) {
                    weekViewHolder.day1Text.setEnabled(true);
                    weekViewHolder.day2Text.setEnabled(true);
                    weekViewHolder.day3Text.setEnabled(false);
                    weekViewHolder.day4Text.setEnabled(false);
                    weekViewHolder.day5Text.setEnabled(false);
                    weekViewHolder.day6Text.setEnabled(false);
                    weekViewHolder.day7Text.setEnabled(false);
                } else if (plan.day == 3) {
                    weekViewHolder.day1Text.setEnabled(true);
                    weekViewHolder.day2Text.setEnabled(true);
                    weekViewHolder.day3Text.setEnabled(true);
                    weekViewHolder.day4Text.setEnabled(false);
                    weekViewHolder.day5Text.setEnabled(false);
                    weekViewHolder.day6Text.setEnabled(false);
                    weekViewHolder.day7Text.setEnabled(false);
                } else if (plan.day == 4) {
                    weekViewHolder.day1Text.setEnabled(true);
                    weekViewHolder.day2Text.setEnabled(true);
                    weekViewHolder.day3Text.setEnabled(true);
                    weekViewHolder.day4Text.setEnabled(true);
                    weekViewHolder.day5Text.setEnabled(false);
                    weekViewHolder.day6Text.setEnabled(false);
                    weekViewHolder.day7Text.setEnabled(false);
                } else if (plan.day == 5) {
                    weekViewHolder.day1Text.setEnabled(true);
                    weekViewHolder.day2Text.setEnabled(true);
                    weekViewHolder.day3Text.setEnabled(true);
                    weekViewHolder.day4Text.setEnabled(true);
                    weekViewHolder.day5Text.setEnabled(true);
                    weekViewHolder.day6Text.setEnabled(false);
                    weekViewHolder.day7Text.setEnabled(false);
                } else if (plan.day == 6) {
                    weekViewHolder.day1Text.setEnabled(true);
                    weekViewHolder.day2Text.setEnabled(true);
                    weekViewHolder.day3Text.setEnabled(true);
                    weekViewHolder.day4Text.setEnabled(true);
                    weekViewHolder.day5Text.setEnabled(true);
                    weekViewHolder.day6Text.setEnabled(true);
                    weekViewHolder.day7Text.setEnabled(false);
                } else if (plan.day == 7) {
                    weekViewHolder.day1Text.setEnabled(true);
                    weekViewHolder.day2Text.setEnabled(true);
                    weekViewHolder.day3Text.setEnabled(true);
                    weekViewHolder.day4Text.setEnabled(true);
                    weekViewHolder.day5Text.setEnabled(true);
                    weekViewHolder.day6Text.setEnabled(true);
                    weekViewHolder.day7Text.setEnabled(true);
                }
            }
        }

        // Listeners go on every circle, but a tap reaches them only while the circle is enabled;
        // each listener captures this row's position as the week.
        weekViewHolder.day1Text.setOnClickListener(new DayOneHistoryClickListener(position));
        weekViewHolder.day2Text.setOnClickListener(new DayTwoHistoryClickListener(position));
        weekViewHolder.day3Text.setOnClickListener(new DayThreeHistoryClickListener(position));
        weekViewHolder.day4Text.setOnClickListener(new DayFourHistoryClickListener(position));
        weekViewHolder.day5Text.setOnClickListener(new DayFiveHistoryClickListener(position));
        weekViewHolder.day6Text.setOnClickListener(new DaySixHistoryClickListener(position));
        weekViewHolder.day7Text.setOnClickListener(new DaySevenHistoryClickListener(position));

        // Runs last, so the filled style for days listed in dayPlan wins over the gray reset and
        // the dotted ring. Example: if dayPlan maps 0 to [1, 2], circles 1 and 2 of WEEK 1 turn
        // white on the filled background. A row with no entry keeps its earlier styling.
        ArrayList<Integer> list = dayPlan.get(position);
        if (list != null) {
            for (int j = 0; j < list.size(); j++) {
                dayTextView(list.get(j), weekViewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite));
                dayTextView(list.get(j), weekViewHolder).setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_bg));
            }
        }

    }

    /**
     * The list always has four week rows, independent of plan and dayPlan.
     */
    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Looks up the row's views once, so binding does not search the layout on each call.
     */
    public static class WeekViewHolder extends RecyclerView.ViewHolder {
        public ImageView cupImage, roundBgImage;
        public TextView weekText, day1Text, day2Text, day3Text, day4Text, day5Text, day6Text, day7Text;
        public View lineView;

        public WeekViewHolder(View view) {
            super(view);
            lineView = view.findViewById(R.id.viewLine);
            cupImage = view.findViewById(R.id.imgCup);
            roundBgImage = view.findViewById(R.id.imgRoundBg);
            weekText = view.findViewById(R.id.txtWeek);
            day1Text = view.findViewById(R.id.txtDay1);
            day2Text = view.findViewById(R.id.txtDay2);
            day3Text = view.findViewById(R.id.txtDay3);
            day4Text = view.findViewById(R.id.txtDay4);
            day5Text = view.findViewById(R.id.txtDay5);
            day6Text = view.findViewById(R.id.txtDay6);
            day7Text = view.findViewById(R.id.txtDay7);
        }
    }

    /**
     * Maps day numbers 1 to 7 to the matching circle and returns null for any other number, so
     * callers must pass a day in that range before calling a method on the result.
     */
    public final TextView dayTextView(int day, WeekViewHolder weekViewHolder) {
        if (day == 1) {
            return weekViewHolder.day1Text;
        } else if (day == 2) {
            return weekViewHolder.day2Text;
        } else if (day == 3) {
            return weekViewHolder.day3Text;
        } else if (day == 4) {
            return weekViewHolder.day4Text;
        } else if (day == 5) {
            return weekViewHolder.day5Text;
        } else if (day == 6) {
            return weekViewHolder.day6Text;
        } else if (day == 7) {
            return weekViewHolder.day7Text;
        }
        return null;
    }

    /**
     * The seven listener classes differ only in the day number they pass. Each holds the row
     * position it was bound with, and rebinding installs a new listener, so a tap always opens the
     * week the row currently shows.
     */
    public class DayOneHistoryClickListener implements View.OnClickListener {
        private int position;

        public DayOneHistoryClickListener(int position) {
            this.position = position;

        }

        @Override
        public void onClick(View v) {
            openGoalHistory(1, position);
        }
    }

    public class DayTwoHistoryClickListener implements View.OnClickListener {
        private int position;

        public DayTwoHistoryClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            openGoalHistory(2, position);
        }
    }

    public class DayThreeHistoryClickListener implements View.OnClickListener {
        private int position;

        public DayThreeHistoryClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            openGoalHistory(3, position);
        }
    }

    public class DayFourHistoryClickListener implements View.OnClickListener {
        private int position;

        public DayFourHistoryClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            openGoalHistory(4, position);
        }
    }

    public class DayFiveHistoryClickListener implements View.OnClickListener {
        private int position;

        public DayFiveHistoryClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            openGoalHistory(5, position);
        }
    }

    public class DaySixHistoryClickListener implements View.OnClickListener {
        private int position;

        public DaySixHistoryClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            openGoalHistory(6, position);
        }
    }

    public class DaySevenHistoryClickListener implements View.OnClickListener {
        private int position;

        public DaySevenHistoryClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            openGoalHistory(7, position);
        }
    }

    /**
     * Opens GoalHistoryActivity for one circle. week is the zero-based row position, so the WEEK 2
     * row sends 1; date is sent as an empty string and isFromFullBody carries the plan type. The
     * cast requires context to be an Activity, and the slide transition must follow startActivity
     * to apply to this launch.
     */
    public final void openGoalHistory(int day, int week) {
        Intent intent = new Intent(context, GoalHistoryActivity.class);
        intent.putExtra("date", "");
        intent.putExtra("day", day);
        intent.putExtra("week", week);
        intent.putExtra("isFromFullBody", isFullBody);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

}
