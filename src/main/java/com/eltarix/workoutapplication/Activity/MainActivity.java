/*
 * Runs the app's drawer menu and its single content frame, and on first launch fills the workout
 * data that the goal logic reads. onCreate assigns the static preferences and database first. It
 * then either starts ExerciseSetupTask, when the isExerciseAdded flag is unset, or calls
 * refreshGoals directly. The task builds a gender-specific exercise list and schedule, hands both
 * to the database, sets the flag and then calls refreshGoals, which works out today's day and week
 * and replaces the static goalList. Menu clicks swap fragments through openMenuFragment once the
 * interstitial callback fires, and onBackPressed routes on the fragment in the frame and on the
 * static selectedMode.
 */
package com.eltarix.workoutapplication.Activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.eltarix.workoutapplication.Utility.Ads;
import com.eltarix.workoutapplication.Utility.CamomileSpinner;
import com.eltarix.workoutapplication.drawerview.DuoDrawerLayout;
import com.eltarix.workoutapplication.drawerview.DuoMenuView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import app.ui.listeners.MainComparator;
import app.ui.listeners.MainDismissListener;
import app.ui.listeners.RateAppDialogListener;
import app.exercise.ui.WeightReportFragment;
import app.exercise.ui.SettingsFragment;
import app.exercise.ui.AboutUsFragment;
import app.exercise.ui.FullBodyChallengeFragment;
import app.exercise.ui.GoalFragment;
import app.exercise.ui.HomeFragment;
import app.exercise.ui.LowerBodyChallengeFragment;
import app.exercise.ui.ReminderFragment;
import app.model.ProgressInfo;
import app.model.ExerciseItem;
import app.model.ScheduleItem;
import app.util.PreferencesManager;
import app.util.AppUtils;
import app.challenge.ItemSelectorAdapter;
import app.history.WorkoutDatabase;
import app.drawer.DrawerToggle;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/**
 * The static fields below are public, so any class can reach them as MainActivity.x. They are not
 * tied to one instance: a new activity replaces preferences and database in onCreate, but
 * goalList, currentGoalList, selectedMode, currentDay and currentWeek keep whatever was last
 * stored in them. refreshGoals is itself static and works only through these statics.
 */
public class MainActivity extends AppCompatActivity implements DuoMenuView.OnMenuClickListener{

    /**
     * Set in onCreate from R.id.drawer and passed to DrawerToggle. onCreate then reads the
     * toggle's own drawerLayout field to tell whether the drawer is open.
     */
    public DuoDrawerLayout drawerLayout;
    /**
     * Holds which drawer row is highlighted, indexed from 0. openMenuFragment selects position -
     * 1, and both onCreate and the Home fallback in onBackPressed select row 0.
     */
    public ItemSelectorAdapter menuAdapter;
    /**
     * Reassigned in onCreate from R.array.menuOptions. Its order must match the icon list built
     * there and the positions openMenuFragment switches on, because the title shown is
     * menuTitles.get(position - 1).
     */
    public ArrayList<String> menuTitles = new ArrayList<>();
    /**
     * Starts as an empty list, and each refreshGoals call replaces it rather than clearing it. On
     * a first launch it stays this empty list until the setup task's onPostExecute runs
     * refreshGoals, so anything reading it earlier sees no goals.
     */
    public static ArrayList<ProgressInfo> goalList = new ArrayList<>();
    /**
     * Never assigned in this class, so as a static int it reads 0 until another class sets it.
     * onBackPressed maps 3, 1, 2 and 0 to screens and ignores any other value.
     */
    public static int selectedMode;

    /**
     * Both fragment fields are reused by openMenuFragment and onBackPressed. Each switch takes a
     * fresh transaction from fragmentManager, because a committed FragmentTransaction cannot be
     * committed again.
     */
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * Holds the same list object as goalList after a Goals menu switch or a mode-3 back press; no
     * copy is made. A later refreshGoals gives goalList a new list and leaves this field on the
     * old one until it is reassigned.
     */
    public static ArrayList<ProgressInfo> currentGoalList;
    /**
     * Assigned in onCreate before either path that reaches refreshGoals. refreshGoals uses its
     * prefs and editor fields directly for the keys goalSetDate, weekStartDay, currentDay,
     * currentWeek and weeklyTrainingDays.
     */
    public static PreferencesManager preferences;
    /**
     * Obtained from WorkoutDatabase.getInstance in onCreate. refreshGoals also overwrites this
     * object's public db field with a writable handle before running a raw query on it.
     */
    public static WorkoutDatabase database;
    /**
     * onCreate builds the loader and its display options, with memory and disk caching enabled and
     * the target view reset before each load. In this class they serve only the drawer header
     * image.
     */
    public ImageLoader imageLoader;
    public DisplayImageOptions imageOptions;
    /**
     * onBackPressed reads these for mode 0. refreshGoals does not set them; it writes its computed
     * day and week to preferences under the keys currentDay and currentWeek instead.
     */
    public static int currentDay, currentWeek;
    /**
     * Assigned in ExerciseSetupTask.onPreExecute and dismissed in its onPostExecute. It stays null
     * until the task has run once.
     */
    public ProgressDialog progressDialog;

    /**
     * Switches the main content after the interstitial reports completion. Positions 1, 2, 3, 4, 6
     * and 7 each choose a screen, position 5 asks to rate the app. Any other value returns inside
     * the callback without committing, so nothing changes.
     */
    public void openMenuFragment(final int position)
    {
        // Nothing below runs when the menu is clicked. The whole switch sits inside onAdCompleted,
        // so it happens only when Ads calls that listener. By then fragmentManager must already be
        // set, which onCreate does.
        Ads.getInstance(this).showInterstitial(true, new Ads.AdCompletionListener() { @Override public void onAdCompleted()
        {
            // A new transaction for every switch, since the one begun in onCreate has already been
            // committed there.
            fragmentTransaction = fragmentManager.beginTransaction();
            // Forward moves slide in from the right and out to the left. onBackPressed uses the
            // mirrored left/right pair, so going back looks like the reverse motion.
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

            switch (position) {
                case 1://Home
                    fragmentTransaction.replace(R.id.frameMainContent, new HomeFragment(), "HomeFragment");
                    break;
                case 2://Goals
                    preferences.getGender();
                    // currentGoalList now points at the very list goalList holds, not a copy. Any
                    // change to that list's contents shows through both fields until refreshGoals
                    // assigns goalList a new list.
                    currentGoalList = goalList;
                    // This 3 is the same value refreshGoals passes to every database call. It is
                    // also the value onBackPressed compares selectedMode with before it rebuilds
                    // this screen from a refreshed goalList.
                    fragmentTransaction.replace(R.id.frameMainContent, GoalFragment.newInstance(goalList, 3), "GoalFragment");
                    break;
                case 3://Reminder
                    fragmentTransaction.replace(R.id.frameMainContent, new ReminderFragment(), "ReminderFragment");
                    break;
                case 4://Report
                    fragmentTransaction.replace(R.id.frameMainContent, new WeightReportFragment(), "ReportFragment");
                    break;
                case 5://Rate us: asks first, then opens the store page
                    AlertDialog.Builder rateBuilder = new AlertDialog.Builder(MainActivity.this);
                    rateBuilder.setTitle(getResources().getString(R.string.txtRateUs));
                    rateBuilder.setMessage(getResources().getString(R.string.txtAskRateApp));
                    // The positive button passes the activity to RateAppDialogListener. The
                    // negative button uses the shared MainDismissListener.INSTANCE rather than a
                    // new listener.
                    rateBuilder.setPositiveButton(getResources().getString(R.string.txtRateNow), new RateAppDialogListener(MainActivity.this));
                    rateBuilder.setNegativeButton(getResources().getString(R.string.txtNotNow), MainDismissListener.INSTANCE);
                    rateBuilder.create().show();
                    // Returning here skips the shared tail, so the highlighted row and the title
                    // stay on the previous screen. The transaction begun above is dropped without
                    // a commit, and no fragment changes.
                    return;
                case 6://Settings
                    fragmentTransaction.replace(R.id.frameMainContent, new SettingsFragment(), "SettingFragment");
                    break;
                case 7://About us
                    fragmentTransaction.replace(R.id.frameMainContent, new AboutUsFragment(), "AboutUsFragment");
                    break;
                default:
                    return;
            }
            // Positions arrive counted from 1, while the adapter and menuTitles count from 0. For
            // example, position 4 highlights row 3 and shows the fourth string of
            // R.array.menuOptions.
            menuAdapter.setItemSelected(position - 1, true);
            setTitle(menuTitles.get(position - 1));
            // The commit comes last so the highlight, the title and the fragment change together.
            // commit only schedules the replacement, and the new fragment appears when the
            // fragment manager runs it.
            fragmentTransaction.commit();
        } });

    }
    /**
     * Builds the men's exercise catalogue in memory, grouped under the Type comments, then hands
     * the whole list to insertExercises in one call at the end. Each row's second argument repeats
     * the type of its group. Each row's description and spoken text are looked up from string
     * resources while the list is built, so they come from the locale active when seeding runs. It
     * is called only from ExerciseSetupTask.doInBackground on a worker thread, and that task
     * starts only when isExerciseAdded is unset.
     */
    public final void populateMenExercises() {
        // The order of the add calls is the order of the list given to insertExercises.
        ArrayList<ExerciseItem> exerciseItems = new ArrayList<>();

        // Type = 3
        exerciseItems.add(new ExerciseItem("Jumping Jacks", 3, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231040,2131231042,2131231041,2131231039,2131231041,2131231042", 1, 300, getResources().getString(R.string.desc_jumping_jack), 0, 1, getResources().getString(R.string.tts_jumping_jacks), R.drawable.thumb_m_jumping_jack));
        // The constructor arguments are positional and unnamed at the call site. Changing one
        // value means counting commas against the ExerciseItem constructor, and rows within a type
        // differ only in these values.
        exerciseItems.add(new ExerciseItem("Cobra Stretch", 3, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131230986", 1, 800, getResources().getString(R.string.desc_cobra_stretch), 0, 1, getResources().getString(R.string.tts_cobra_stretch), R.drawable.thumb_m_cobra_stretch));
        exerciseItems.add(new ExerciseItem("Spine Lumbar Twist Stretch Left", 3, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231144", 1, 800, getResources().getString(R.string.desc_spine_lumber_twist_chest_left), 0, 1, getResources().getString(R.string.tts_spine_lumber_twist_chest_left), R.drawable.thumb_m_spine_lumber_twist_stretch_left));
        exerciseItems.add(new ExerciseItem("Spine Lumbar Twist Stretch Right", 3, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231145", 1, 800, getResources().getString(R.string.desc_spine_lumber_twist_chest_right), 0, 1, getResources().getString(R.string.tts_spine_lumber_twist_chest_right), R.drawable.thumb_m_spine_lumber_twist_stretch_right));
        exerciseItems.add(new ExerciseItem("Chest Stretch", 3, 1, 20, 1, 1, 40, 1, 1, 60, 1, "2131230984", 1, 800, getResources().getString(R.string.desc_chest_stretch), 0, 1, getResources().getString(R.string.tts_chest_stretch), R.drawable.thumb_m_chest_stretch));
        exerciseItems.add(new ExerciseItem("Shoulder Stretch", 3, 0, 0, 0, 1, 40, 1, 1, 60, 1, "2131231104,2131231106,2131231105,2131231103", 1, 800, getResources().getString(R.string.desc_shoulder_stretch), 0, 1, getResources().getString(R.string.tts_shoulder_stretch), R.drawable.thumb_m_shoulder_stretch));


        // The same exercise name can appear under several types, each row with its own values.
        // Incline Push-Ups, for example, is added under types 3, 2 and 5, so editing one copy
        // leaves the others as they were.
        exerciseItems.add(new ExerciseItem("Incline Push-Ups", 3, 1, 10, 0, 0, 0, 0, 1, 15, 0, "2131231037,2131231038", 0, 800, getResources().getString(R.string.desc_incline_pushup), 0, 3, getResources().getString(R.string.tts_incline_pushups), R.drawable.thumb_m_incline_pushups));
        exerciseItems.add(new ExerciseItem("Knee Push-Ups", 3, 1, 12, 0, 0, 0, 0, 1, 20, 0, "2131231049,2131231050", 0, 800, getResources().getString(R.string.desc_knee_pushup), 0, 3, getResources().getString(R.string.tts_knee_pushups), R.drawable.thumb_m_knee_pushups));
        // Push-Ups here passes 10, 20 and 20 as its fourth, seventh and tenth arguments, while its
        // type 2 copy further down passes 7, 10 and 0. A change to one does not carry over to the
        // other.
        exerciseItems.add(new ExerciseItem("Push-Ups", 3, 1, 10, 0, 1, 20, 0, 1, 20, 0, "2131231079,2131231080", 0, 800, getResources().getString(R.string.desc_pushup), 0, 3, getResources().getString(R.string.tts_pushup), R.drawable.thumb_m_pushup));
        exerciseItems.add(new ExerciseItem("Wide Arm Push-Ups", 3, 1, 10, 0, 1, 20, 0, 0, 0, 0, "2131231176,2131231177", 0, 800, getResources().getString(R.string.desc_wide_arm_pushup), 0, 3, getResources().getString(R.string.tts_widearm_pushups), R.drawable.thumb_m_wide_arm_pushup));
        exerciseItems.add(new ExerciseItem("Box Push-Ups", 3, 1, 10, 0, 0, 0, 0, 1, 20, 0, "2131230967,2131230968", 0, 800, getResources().getString(R.string.desc_box_pushup), 0, 3, getResources().getString(R.string.tts_box_pushups), R.drawable.thumb_m_box_pushup));
        exerciseItems.add(new ExerciseItem("Hindu Push-Ups", 3, 1, 10, 0, 1, 15, 0, 1, 20, 0, "2131231023,2131231025,2131231024,2131231022", 0, 700, getResources().getString(R.string.desc_hindu_pushup), 0, 3, getResources().getString(R.string.tts_hindu_pushup), R.drawable.thumb_m_hindu_pushup));
        exerciseItems.add(new ExerciseItem("Decline Push-Ups", 3, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131230995,2131230996", 0, 800, getResources().getString(R.string.desc_decline_pushup), 0, 3, getResources().getString(R.string.tts_decline_pushup), R.drawable.thumb_m_decline_pushup));
        // The quoted comma list is passed as a single String. It keeps its values in the written
        // order and may repeat a value, as this one does; nothing in this class splits or checks
        // it.
        exerciseItems.add(new ExerciseItem("Arm Circle", 3, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131230950,2131230954,2131230950,2131230953,2131230950,2131230954,2131230950,2131230949,2131230948,2131230952,2131230948,2131230951,2131230948", 0, 500, getResources().getString(R.string.desc_arm_circle), 0, 3, getResources().getString(R.string.tts_arm_circle), R.drawable.thumb_m_arm_circle));
        // Burpees is added under types 3, 2 and 1 with the same quoted list and drawable but
        // different numbers. The type 3 row has zeros in both of the first two blocks of three,
        // the type 2 row passes 10 and 20, and the type 1 row passes 15 in its last block.
        exerciseItems.add(new ExerciseItem("Burpees", 3, 0, 0, 0, 0, 0, 0, 1, 10, 0, "2131230971,2131230975,2131230974,2131230970,2131230969,2131230970,2131230974,2131230975,2131230973,2131230972,2131230973", 0, 400, getResources().getString(R.string.desc_burpees), 0, 3, getResources().getString(R.string.tts_burpees), R.drawable.thumb_m_burpees));
        exerciseItems.add(new ExerciseItem("Diamond Push-Ups", 3, 0, 0, 0, 0, 0, 0, 1, 15, 0, "2131230997,2131230998", 0, 800, getResources().getString(R.string.desc_diamond_pushup), 0, 3, getResources().getString(R.string.tts_diamond_pushups), R.drawable.thumb_m_diamon_pushup));
        exerciseItems.add(new ExerciseItem("Spiderman Push-Ups", 3, 0, 0, 0, 0, 0, 0, 1, 15, 0, "2131231141,2131231143,2131231142,2131231140", 0, 800, getResources().getString(R.string.desc_spiderman_pushup), 0, 3, getResources().getString(R.string.tts_spiderman_pushup), R.drawable.thumb_m_spiderman_pushup));
        exerciseItems.add(new ExerciseItem("Staggered Push-Ups", 3, 0, 0, 0, 1, 12, 0, 1, 24, 0, "2131231148,2131231149", 0, 800, getResources().getString(R.string.desc_staggered_pushup), 0, 3, getResources().getString(R.string.tts_staggerred_pushup), R.drawable.thumb_m_staggered_pushup));
        // Push-Up & Rotation is added under types 3, 4 and 2 with identical arguments apart from
        // the type. All three rows share one quoted list and one drawable.
        exerciseItems.add(new ExerciseItem("Push-Up & Rotation", 3, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231076,2131231078,2131231076,2131231075,2131231076,2131231078,2131231076,2131231074", 0, 800, getResources().getString(R.string.desc_pushup_and_rotation), 0, 3, getResources().getString(R.string.tts_pushup_and_rotation), R.drawable.thumb_m_pushup_and_rotation));


        // Type = 4
        exerciseItems.add(new ExerciseItem("Abdominal Crunches", 4, 1, 16, 0, 0, 0, 0, 1, 30, 0, "2131230946,2131230947", 0, 900, getResources().getString(R.string.desc_abdominal_crunches), 0, 3, getResources().getString(R.string.tts_abdominal_crunches), R.drawable.thumb_m_abdominal_crunch));
        exerciseItems.add(new ExerciseItem("Russian Twist", 4, 1, 16, 0, 0, 0, 0, 1, 30, 0, "2131231100,2131231102,2131231100,2131231101", 0, 600, getResources().getString(R.string.desc_russian_twist), 0, 3, getResources().getString(R.string.tts_russian_twist), R.drawable.thumb_m_rusian_twist));
        exerciseItems.add(new ExerciseItem("Mountain Climber", 4, 1, 16, 0, 1, 30, 0, 1, 50, 0, "2131231064,2131231066,2131231065,2131231063", 0, 700, getResources().getString(R.string.desc_mountain_climber), 0, 3, getResources().getString(R.string.tts_mountain_climber), R.drawable.thumb_m_mountain_climber));
        exerciseItems.add(new ExerciseItem("Heel Touch", 4, 1, 16, 0, 1, 30, 0, 1, 50, 0, "2131231019,2131231021,2131231019,2131231020", 0, 600, getResources().getString(R.string.desc_heel_touch), 0, 3, getResources().getString(R.string.tts_heel_touch), R.drawable.thumb_m_heel_touch));
        exerciseItems.add(new ExerciseItem("Leg Raises", 4, 1, 16, 0, 1, 30, 0, 0, 0, 0, "2131231057,2131231058", 0, 800, getResources().getString(R.string.desc_leg_raise), 0, 3, getResources().getString(R.string.tts_leg_raise), R.drawable.thumb_m_leg_raise));
        // Plank appears again under type 2 with identical values apart from the type. The type 4
        // side plank rows use the same single quoted values as the type 2 Left Side Plank and
        // Right Side Plank rows, which have different names.
        exerciseItems.add(new ExerciseItem("Plank", 4, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231069", 0, 800, getResources().getString(R.string.desc_plank), 0, 1, getResources().getString(R.string.tts_plank), R.drawable.thumb_m_plank));
        exerciseItems.add(new ExerciseItem("Crossover Crunch", 4, 0, 0, 0, 1, 20, 0, 1, 40, 0, "2131230987,2131230989,2131230987,2131230988", 0, 800, getResources().getString(R.string.desc_crossover_crunches), 0, 3, getResources().getString(R.string.tts_crossover_crunches), R.drawable.thumb_m_crossover_crunch));
        exerciseItems.add(new ExerciseItem("Side bridges Left", 4, 0, 0, 0, 1, 12, 0, 1, 30, 0, "2131231110,2131231111", 0, 700, getResources().getString(R.string.desc_side_bridge_left), 0, 3, getResources().getString(R.string.tts_side_bridge_left), R.drawable.thumb_m_side_bridge_left));
        exerciseItems.add(new ExerciseItem("Side bridges Right", 4, 0, 0, 0, 1, 12, 0, 1, 30, 0, "2131231112,2131231113", 0, 700, getResources().getString(R.string.desc_side_bridge_right), 0, 3, getResources().getString(R.string.tts_side_bridge_right), R.drawable.thumb_m_side_bridge_right));
        exerciseItems.add(new ExerciseItem("Butt Bridge", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131230976,2131230977", 0, 800, getResources().getString(R.string.desc_butt_bridge), 0, 3, getResources().getString(R.string.tts_butt_bridge), R.drawable.thumb_m_butt_bridge));
        exerciseItems.add(new ExerciseItem("V-Up", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231165,2131231166", 0, 800, getResources().getString(R.string.desc_v_up), 0, 3, getResources().getString(R.string.tts_v_up), R.drawable.thumb_m_vup));
        exerciseItems.add(new ExerciseItem("Bicycle Crunches", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131230960,2131230962,2131230960,2131230961", 0, 800, getResources().getString(R.string.desc_bicycle_crunches), 0, 3, getResources().getString(R.string.tts_bicycle_crunches), R.drawable.thumb_m_bicycle_crunch));
        exerciseItems.add(new ExerciseItem("Side Plank Right", 4, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231133", 0, 800, getResources().getString(R.string.desc_side_plank_right), 0, 1, getResources().getString(R.string.tts_side_plank_right), R.drawable.thumb_m_side_plank_right));
        exerciseItems.add(new ExerciseItem("Side Plank Left", 4, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231132", 0, 800, getResources().getString(R.string.desc_side_plank_left), 0, 1, getResources().getString(R.string.tts_side_plank_left), R.drawable.m_side_plank_left));
        exerciseItems.add(new ExerciseItem("Push-Up & Rotation", 4, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231076,2131231078,2131231076,2131231075,2131231076,2131231078,2131231076,2131231074", 0, 800, getResources().getString(R.string.desc_pushup_and_rotation), 0, 3, getResources().getString(R.string.tts_pushup_and_rotation), R.drawable.thumb_m_pushup_and_rotation));
        exerciseItems.add(new ExerciseItem("Sit-Ups", 4, 0, 0, 0, 0, 0, 0, 1, 30, 0, "2131231138,2131231139", 0, 800, getResources().getString(R.string.desc_situps), 0, 3, getResources().getString(R.string.tts_situps), R.drawable.thumb_m_situps));



        // Type = 2
        exerciseItems.add(new ExerciseItem("arm Raise", 2, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131230955,2131230956", 0, 800, getResources().getString(R.string.desc_arm_raise), 0, 1, getResources().getString(R.string.tts_arm_raise), R.drawable.thumb_m_arm_raises));
        // The clockwise and counterclockwise rows repeat runs of values from the type 3 Arm Circle
        // list and use the same thumbnail drawable. They are separate literals, so changing that
        // list does not change these rows.
        exerciseItems.add(new ExerciseItem("arm Circles Clockwise", 2, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131230950,2131230954,2131230950,2131230953", 1, 400, getResources().getString(R.string.desc_arm_circle_clockwise), 0, 1, getResources().getString(R.string.tts_arm_circle_clockwise), R.drawable.thumb_m_arm_circle));
        exerciseItems.add(new ExerciseItem("arm Circles Counterclockwise", 2, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131230948,2131230952,2131230948,2131230951", 1, 400, getResources().getString(R.string.desc_arm_circle_counterclockwise), 0, 1, getResources().getString(R.string.tts_arm_circle_counterclockwise), R.drawable.thumb_m_arm_circle));
        exerciseItems.add(new ExerciseItem("Side arm Raise", 2, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231107,2131231109,2131231108,2131231109,2131231107", 0, 500, getResources().getString(R.string.desc_side_arm_raise), 0, 1, getResources().getString(R.string.tts_side_arm_raise), R.drawable.thumb_m_side_arm_raise));
        exerciseItems.add(new ExerciseItem("Floor Tricep Dips", 2, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231011,2131231012", 0, 800, getResources().getString(R.string.desc_floor_tricep_dip), 0, 3, getResources().getString(R.string.tts_floor_tricep_dip), R.drawable.thumb_m_floor_tricep_dip));
        // Diamond Push-Ups under type 2 passes 6 and 10 where its type 3 row passes zeros in the
        // first two blocks and 15 in the last. The two copies share only the name, the quoted list
        // and the resources.
        exerciseItems.add(new ExerciseItem("Diamond Push-Ups", 2, 1, 6, 0, 1, 10, 0, 0, 0, 0, "2131230997,2131230998", 0, 800, getResources().getString(R.string.desc_diamond_pushup), 0, 3, getResources().getString(R.string.tts_diamond_pushups), R.drawable.thumb_m_diamon_pushup));
        exerciseItems.add(new ExerciseItem("Chest Press Pulse", 2, 1, 15, 0, 0, 0, 0, 1, 30, 0, "2131230982,2131230983", 0, 600, getResources().getString(R.string.desc_chest_press_pulse), 0, 3, getResources().getString(R.string.tts_chest_press_pulse), R.drawable.thumb_m_chest_press_pulse));
        exerciseItems.add(new ExerciseItem("Punches", 2, 1, 30, 1, 0, 0, 0, 0, 0, 0, "2131231072,2131231073", 0, 500, getResources().getString(R.string.desc_punches), 0, 1, getResources().getString(R.string.tts_punches), R.drawable.thumb_m_punches));
        exerciseItems.add(new ExerciseItem("Push-Ups", 2, 1, 7, 0, 1, 10, 0, 0, 0, 0, "2131231079,2131231080", 0, 800, getResources().getString(R.string.desc_pushup), 0, 3, getResources().getString(R.string.tts_pushup), R.drawable.thumb_m_pushup));
        exerciseItems.add(new ExerciseItem("Triceps Kickback", 2, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231162,2131231164,2131231163,2131231161,2131231163,2131231164", 0, 800, getResources().getString(R.string.desc_tricep_kickback), 0, 3, getResources().getString(R.string.tts_tricep_kickback), R.drawable.thumb_m_tricep_kickback));
        exerciseItems.add(new ExerciseItem("Inchworms", 2, 1, 8, 0, 0, 0, 0, 0, 0, 0, "2131231034,2131231036,2131231035,2131231033,2131231032,2131231033,2131231035,2131231036", 0, 500, getResources().getString(R.string.desc_inchworms), 0, 3, getResources().getString(R.string.tts_inchworms), R.drawable.thumb_m_inchworm));
        exerciseItems.add(new ExerciseItem("Push-Up & Rotation", 2, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231076,2131231078,2131231076,2131231075,2131231076,2131231078,2131231076,2131231074", 0, 800, getResources().getString(R.string.desc_pushup_and_rotation), 0, 3, getResources().getString(R.string.tts_pushup_and_rotation), R.drawable.thumb_m_pushup_and_rotation));
        exerciseItems.add(new ExerciseItem("Burpees", 2, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131230971,2131230975,2131230974,2131230970,2131230969,2131230970,2131230974,2131230975,2131230973,2131230972,2131230973", 0, 400, getResources().getString(R.string.desc_burpees), 0, 3, getResources().getString(R.string.tts_burpees), R.drawable.thumb_m_burpees));
        exerciseItems.add(new ExerciseItem("Incline Push-Ups", 2, 0, 0, 0, 1, 10, 0, 1, 15, 0, "2131231037,2131231038", 0, 800, getResources().getString(R.string.desc_incline_pushup), 0, 3, getResources().getString(R.string.tts_incline_pushups), R.drawable.thumb_m_incline_pushups));
        exerciseItems.add(new ExerciseItem("Wide arm Push-Ups", 2, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231176,2131231177", 0, 800, getResources().getString(R.string.desc_wide_arm_pushup), 0, 3, getResources().getString(R.string.tts_widearm_pushups), R.drawable.thumb_m_wide_arm_pushup));

        // These three plank rows end the type 2 group. With the two rows after them, the group
        // totals 21 entries, the largest group in this method.
        exerciseItems.add(new ExerciseItem("Plank", 2, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231069", 0, 800, getResources().getString(R.string.desc_plank), 0, 1, getResources().getString(R.string.tts_plank), R.drawable.thumb_m_plank));
        exerciseItems.add(new ExerciseItem("Left Side Plank", 2, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231132", 0, 800, getResources().getString(R.string.desc_side_plank_left), 0, 1, getResources().getString(R.string.tts_side_plank_left), R.drawable.thumb_m_side_plank_left));
        exerciseItems.add(new ExerciseItem("Right Side Plank", 2, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231133", 0, 800, getResources().getString(R.string.desc_side_plank_right), 0, 1, getResources().getString(R.string.tts_side_plank_right), R.drawable.thumb_m_side_plank_right));
        exerciseItems.add(new ExerciseItem("Wall Push-Ups", 2, 1, 12, 0, 0, 0, 0, 0, 0, 0, "2131231169,2131231170", 0, 800, getResources().getString(R.string.desc_wall_pushup), 0, 3, getResources().getString(R.string.tts_wall_pushup), R.drawable.thumb_m_wall_pushup));
        exerciseItems.add(new ExerciseItem("Triceps Dips On Chair", 2, 1, 10, 0, 0, 0, 0, 0, 0, 0, "2131231159,2131231160", 0, 800, getResources().getString(R.string.desc_tricep_dip_onchair), 0, 3, getResources().getString(R.string.tts_tricep_dip_onchair), R.drawable.thumb_m_tricep_dip_on_chair));

        // Type = 1
        exerciseItems.add(new ExerciseItem("Calf Stretch Right", 1, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131230979", 1, 500, getResources().getString(R.string.desc_calf_stretch_right), 0, 1, getResources().getString(R.string.tts_calf_stretch_right), R.drawable.thumb_m_calf_stretch_right));
        // Left and right variants are separate rows, each with its own quoted value and drawable.
        // Nothing ties the pair together, so an edit to one side has to be repeated on the other
        // by hand.
        exerciseItems.add(new ExerciseItem("Calf Stretch Left", 1, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131230978", 1, 500, getResources().getString(R.string.desc_calf_stretch_left), 0, 1, getResources().getString(R.string.tts_calf_stretch_left), R.drawable.thumb_m_calf_stretch_left));
        exerciseItems.add(new ExerciseItem("Knee To Chest Stretch Right", 1, 1, 30, 1, 1, 30, 1, 0, 0, 0, "2131231053,2131231054", 1, 500, getResources().getString(R.string.desc_knee_to_chest_stretch_right), 0, 1, getResources().getString(R.string.tts_knee_to_chest_stretch_right), R.drawable.thumb_m_knee_to_chest_stretch_right));
        exerciseItems.add(new ExerciseItem("Knee To Chest Stretch Left", 1, 1, 30, 1, 1, 30, 1, 0, 0, 0, "2131231051,2131231052", 1, 500, getResources().getString(R.string.desc_knee_to_chest_stretch_left), 0, 1, getResources().getString(R.string.tts_knee_to_chest_stretch_left), R.drawable.thumb_m_knee_to_chest_stretch_left));
        exerciseItems.add(new ExerciseItem("Right Quad Stretch With Wall", 1, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231082", 1, 500, getResources().getString(R.string.desc_right_quad_stretch_with_wall), 0, 1, getResources().getString(R.string.tts_right_quad_stretch_with_wall), R.drawable.thumb_m_quad_stretch_with_wall_right));
        exerciseItems.add(new ExerciseItem("Left Quad Stretch With Wall", 1, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231081", 1, 500, getResources().getString(R.string.desc_left_quad_stretch_with_wall), 0, 1, getResources().getString(R.string.tts_left_quad_stretch_with_wall), R.drawable.thumb_m_quad_stretch_with_wall_left));
        exerciseItems.add(new ExerciseItem("Side Hop", 1, 1, 30, 1, 0, 0, 0, 0, 0, 0, "2131231116,2131231119,2131231118,2131231115,2131231114,2131231117", 0, 400, getResources().getString(R.string.desc_sidehop), 0, 1, getResources().getString(R.string.tts_sidehop), R.drawable.thumb_m_side_hop));

        // Squats is the first of the type 1 rows that pass non-zero values in the first block. The
        // stretches and Side Hop above it use a different pattern in their thirteenth argument, 1
        // for the stretches and 0 for Side Hop.
        exerciseItems.add(new ExerciseItem("Squats", 1, 1, 10, 0, 1, 20, 0, 1, 30, 0, "2131231146,2131231147", 0, 900, getResources().getString(R.string.desc_squat), 0, 3, getResources().getString(R.string.tts_squat), R.drawable.thumb_m_squat));
        exerciseItems.add(new ExerciseItem("Side Lying Leg Lift Left", 1, 1, 15, 0, 0, 0, 0, 0, 0, 0, "2131231128,2131231129", 0, 500, getResources().getString(R.string.desc_side_lying_leg_lift_left), 0, 3, getResources().getString(R.string.tts_side_lying_leg_lift_left), R.drawable.thumb_m_side_lying_leg_lift_left));
        exerciseItems.add(new ExerciseItem("Side Lying Leg Lift Right", 1, 1, 15, 0, 0, 0, 0, 0, 0, 0, "2131231130,2131231131", 0, 500, getResources().getString(R.string.desc_side_lying_leg_lift_right), 0, 3, getResources().getString(R.string.tts_side_lying_leg_lift_right), R.drawable.thumb_m_side_lying_leg_lift_right));
        exerciseItems.add(new ExerciseItem("Donkey Kick Left", 1, 1, 15, 0, 0, 0, 0, 0, 0, 0, "2131230999,2131231001,2131231000", 0, 700, getResources().getString(R.string.desc_donkey_kick_left), 0, 3, getResources().getString(R.string.tts_donkey_kick_left), R.drawable.thumb_m_donkey_kick_left));
        exerciseItems.add(new ExerciseItem("Donkey Kick Right", 1, 1, 15, 0, 0, 0, 0, 0, 0, 0, "2131231002,2131231004,2131231003", 0, 700, getResources().getString(R.string.desc_donkey_kick_right), 0, 3, getResources().getString(R.string.tts_donkey_kick_right), R.drawable.thumb_m_donkey_kick_right));
        exerciseItems.add(new ExerciseItem("Wall Calf Raises", 1, 1, 15, 0, 0, 0, 0, 0, 0, 0, "2131231167,2131231168", 0, 500, getResources().getString(R.string.desc_wall_calf), 0, 3, getResources().getString(R.string.tts_wall_calf), R.drawable.thumb_m_wall_calf_raise));
        exerciseItems.add(new ExerciseItem("Sumo Squat Calf Raises With Wall", 1, 1, 15, 0, 0, 0, 0, 0, 0, 0, "2131231150,2131231151", 0, 700, getResources().getString(R.string.desc_sumo_squat_calf_raise_with_wall), 0, 3, getResources().getString(R.string.tts_sumo_squat_calf_raise_with_wall), R.drawable.thumb_m_sumo_squat_calf_raise));

        exerciseItems.add(new ExerciseItem("Fire Hydrant Left", 1, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231005,2131231007,2131231006,2131231007", 0, 800, getResources().getString(R.string.desc_firehydrant_left), 0, 3, getResources().getString(R.string.tts_firehydrant_left), R.drawable.thumb_m_fire_hydrant_left));
        exerciseItems.add(new ExerciseItem("Fire Hydrant Right", 1, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231008,2131231010,2131231009,2131231010", 0, 800, getResources().getString(R.string.desc_firehydrant_right), 0, 3, getResources().getString(R.string.tts_firehydrant_right), R.drawable.thumb_m_fire_hydrant_right));
        exerciseItems.add(new ExerciseItem("Lunges", 1, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231059,2131231061,2131231059,2131231060", 0, 1000, getResources().getString(R.string.desc_lunges), 0, 3, getResources().getString(R.string.tts_lunges), R.drawable.thumb_m_lunges));
        exerciseItems.add(new ExerciseItem("Side Leg Cicle Left", 1, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231120,2131231122,2131231121,2131231122", 0, 400, getResources().getString(R.string.desc_side_leg_circle_left), 0, 3, getResources().getString(R.string.tts_side_leg_circle_left), R.drawable.thumb_m_side_leg_circle_left));
        exerciseItems.add(new ExerciseItem("Side Leg Cicle Right", 1, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231123,2131231125,2131231124,2131231125", 0, 400, getResources().getString(R.string.desc_side_leg_circle_right), 0, 3, getResources().getString(R.string.tts_side_leg_circle_right), R.drawable.thumb_m_side_leg_circle_right));
        exerciseItems.add(new ExerciseItem("Sumo Squat", 1, 0, 0, 0, 1, 30, 0, 0, 0, 0, "2131231152,2131231153", 0, 1000, getResources().getString(R.string.desc_sumo_squat), 0, 3, getResources().getString(R.string.tts_sumo_squat), R.drawable.thumb_m_sumo_squat));
        exerciseItems.add(new ExerciseItem("Reverse Flutter Kicks", 1, 0, 0, 0, 1, 30, 0, 0, 0, 0, "2131231085,2131231087,2131231086", 0, 600, getResources().getString(R.string.desc_reverse_flutter_kick), 0, 3, getResources().getString(R.string.tts_reverse_flutter_kick), R.drawable.thumb_m_reverse_flutter_kick));
        // Wall Sit passes 60 and 1 in the middle block and zeros elsewhere, unlike the women's
        // Wall Sit rows, which fill all three blocks with 15, 20 and 30.
        exerciseItems.add(new ExerciseItem("Wall Sit", 1, 0, 0, 0, 1, 60, 1, 0, 0, 0, "2131231175", 0, 800, getResources().getString(R.string.desc_wall_sit), 0, 1, getResources().getString(R.string.tts_wall_sit), R.drawable.thumb_m_wall_sit));
        exerciseItems.add(new ExerciseItem("Single Leg Calf Hop Left", 1, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231134,2131231135", 0, 700, getResources().getString(R.string.desc_single_leg_calf_hop_left), 0, 3, getResources().getString(R.string.tts_single_leg_calf_hop_left), R.drawable.thumb_m_single_leg_calf_hop_left));
        exerciseItems.add(new ExerciseItem("Single Leg Calf Hop Right", 1, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231136,2131231137", 0, 700, getResources().getString(R.string.desc_single_leg_calf_hop_right), 0, 3, getResources().getString(R.string.tts_single_leg_calf_hop_right), R.drawable.thumb_m_single_leg_calf_hop_right));


        // The last type 1 rows pass zeros in the first two blocks and values only in the third.
        exerciseItems.add(new ExerciseItem("Burpees", 1, 0, 0, 0, 0, 0, 0, 1, 15, 0, "2131230971,2131230975,2131230974,2131230970,2131230969,2131230970,2131230974,2131230975,2131230973,2131230972,2131230973", 0, 400, getResources().getString(R.string.desc_burpees), 0, 3, getResources().getString(R.string.tts_burpees), R.drawable.thumb_m_burpees));
        exerciseItems.add(new ExerciseItem("Bottom Leg Lift Left", 1, 0, 0, 0, 0, 0, 0, 1, 30, 0, "2131230963,2131230964", 0, 800, getResources().getString(R.string.desc_bottom_leg_lift_left), 0, 3, getResources().getString(R.string.tts_bottom_leg_lift_left), R.drawable.thumb_m_bottom_leg_lift_left));
        exerciseItems.add(new ExerciseItem("Bottom Leg Lift Right", 1, 0, 0, 0, 0, 0, 0, 1, 30, 0, "2131230965,2131230966", 0, 800, getResources().getString(R.string.desc_bottom_leg_lift_right), 0, 3, getResources().getString(R.string.tts_bottom_leg_lift_right), R.drawable.thumb_m_bottom_leg_lift_right));
        exerciseItems.add(new ExerciseItem("Curtsy Lunges", 1, 0, 0, 0, 0, 0, 0, 1, 30, 0, "2131230990,2131230994,2131230993,2131230994,2131230990,2131230992,2131230991,2131230992,2131230990", 0, 400, getResources().getString(R.string.desc_curtsy_lunges), 0, 3, getResources().getString(R.string.tts_curtsy_lunges), R.drawable.thumb_m_curtsy_lunge));
        exerciseItems.add(new ExerciseItem("Jumping Squats", 1, 0, 0, 0, 0, 0, 0, 1, 30, 0, "2131231045,2131231048,2131231045,2131231047,2131231044,2131231043,2131231046,2131231043,2131231044,2131231047", 0, 400, getResources().getString(R.string.desc_jumping_squat), 0, 3, getResources().getString(R.string.tts_jumping_squat), R.drawable.thumb_m_jumping_squat));
        exerciseItems.add(new ExerciseItem("Glute Kick Back Left", 1, 0, 0, 0, 0, 0, 0, 1, 30, 0, "2131231015,2131231016", 0, 800, getResources().getString(R.string.desc_glutte_kickback_left), 0, 3, getResources().getString(R.string.tts_glutte_kickback_left), R.drawable.thumb_m_glute_kickback_left));
        exerciseItems.add(new ExerciseItem("Glute Kick Back Right", 1, 0, 0, 0, 0, 0, 0, 1, 30, 0, "2131231017,2131231018", 0, 800, getResources().getString(R.string.desc_glutte_kickback_right), 0, 3, getResources().getString(R.string.tts_glutte_kickback_right), R.drawable.thumb_m_glute_kickback_right));
        exerciseItems.add(new ExerciseItem("Lying Butterfly Stretch", 1, 0, 0, 0, 0, 0, 0, 1, 60, 1, "2131231062", 0, 800, getResources().getString(R.string.desc_lying_butterfly_stretch), 0, 1, getResources().getString(R.string.tts_lying_butterfly_stretch), R.drawable.thumb_m_lying_butterfly_stretch));
        exerciseItems.add(new ExerciseItem("Leaning Stretcher Raises", 1, 0, 0, 0, 0, 0, 0, 1, 50, 0, "2131231055,2131231056", 0, 900, getResources().getString(R.string.desc_leaning_stretcher_raises), 0, 3, getResources().getString(R.string.tts_leaning_stretcher_raises), R.drawable.thumb_m_leaning_stretcher_raises));
        exerciseItems.add(new ExerciseItem("Wall Resisting Single Leg Calf Raise Left", 1, 0, 0, 0, 0, 0, 0, 1, 50, 0, "2131231171,2131231172", 0, 600, getResources().getString(R.string.desc_wall_resisting_single_leg_calf_left), 0, 3, getResources().getString(R.string.tts_wall_resisting_single_leg_calf_left), R.drawable.thumb_m_wall_resisted_single_leg_calf_raise_left));
        exerciseItems.add(new ExerciseItem("Wall Resisting Single Leg Calf Raise Right", 1, 0, 0, 0, 0, 0, 0, 1, 50, 0, "2131231173,2131231174", 0, 600, getResources().getString(R.string.desc_wall_resisting_single_leg_calf_right), 0, 3, getResources().getString(R.string.tts_wall_resisting_single_leg_calf_right), R.drawable.thumb_m_wall_resisted_single_leg_calf_raise_right));

        // Type = 5
        exerciseItems.add(new ExerciseItem("Child's Pose", 5, 1, 30, 1, 1, 40, 1, 1, 60, 1, "2131230985", 1, 800, getResources().getString(R.string.desc_child_pose), 0, 1, getResources().getString(R.string.tts_child_pose), R.drawable.thumb_m_child_pose));
        // Shoulder Stretch under type 5 passes 1 and 15 in its first block, where the type 3 row
        // passes zeros. The quoted list and drawable are the same in both.
        exerciseItems.add(new ExerciseItem("Shoulder Stretch", 5, 1, 15, 0, 1, 30, 1, 1, 60, 1, "2131231104,2131231106,2131231105,2131231103", 1, 800, getResources().getString(R.string.desc_shoulder_stretch), 0, 1, getResources().getString(R.string.tts_shoulder_stretch), R.drawable.thumb_m_shoulder_stretch));
        exerciseItems.add(new ExerciseItem("Rhomboid Pulls", 5, 1, 8, 0, 1, 15, 0, 0, 0, 0, "2131231097,2131231099,2131231098,2131231096,2131231095,2131231096,2131231098,2131231099", 0, 500, getResources().getString(R.string.desc_rhomboid_pulls), 0, 3, getResources().getString(R.string.tts_rhomboid_pulls), R.drawable.thumb_m_rhomboid_pulls));
        exerciseItems.add(new ExerciseItem("Side arm Raise", 5, 1, 30, 1, 0, 0, 0, 0, 0, 0, "2131231107,2131231109,2131231108,2131231109,2131231107", 0, 500, getResources().getString(R.string.desc_side_arm_raise), 0, 1, getResources().getString(R.string.tts_side_arm_raise), R.drawable.thumb_m_side_arm_raise));
        exerciseItems.add(new ExerciseItem("arm Scissors", 5, 1, 30, 1, 0, 0, 0, 0, 0, 0, "2131230957,2131230959,2131230957,2131230958", 0, 500, getResources().getString(R.string.desc_arm_scissor), 0, 1, getResources().getString(R.string.tts_arm_scissor), R.drawable.thumb_m_arm_scissor));
        // Knee Push-Ups under type 5 passes 8 and then zeros, while its type 3 row passes 12 and
        // 20.
        exerciseItems.add(new ExerciseItem("Knee Push-Ups", 5, 1, 8, 0, 0, 0, 0, 0, 0, 0, "2131231049,2131231050", 0, 800, getResources().getString(R.string.desc_knee_pushup), 0, 3, getResources().getString(R.string.tts_knee_pushups), R.drawable.thumb_m_knee_pushups));
        exerciseItems.add(new ExerciseItem("Prone Triceps Push-Ups", 5, 1, 8, 0, 0, 0, 0, 0, 0, 0, "2131231070,2131231071", 0, 800, getResources().getString(R.string.desc_prone_tricep_pushup), 0, 3, getResources().getString(R.string.tts_prone_tricep_pushup), R.drawable.thumb_m_prone_tricep_pushup));
        exerciseItems.add(new ExerciseItem("Reclined Rhomboid Squeezes", 5, 1, 8, 0, 0, 0, 0, 0, 0, 0, "2131231083,2131231084", 0, 800, getResources().getString(R.string.desc_reclined_rhomboid_squzees), 0, 3, getResources().getString(R.string.tts_reclined_rhomboid_squzees), R.drawable.thumb_m_reclined_rhomboid_squeezes));
        exerciseItems.add(new ExerciseItem("Triceps Kickback", 5, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231162,2131231164,2131231163,2131231161,2131231163,2131231164", 0, 800, getResources().getString(R.string.desc_tricep_kickback), 0, 3, getResources().getString(R.string.tts_tricep_kickback), R.drawable.thumb_m_tricep_kickback));
        exerciseItems.add(new ExerciseItem("Incline Push-Ups", 5, 0, 0, 0, 1, 10, 0, 0, 0, 0, "2131231037,2131231038", 0, 800, getResources().getString(R.string.desc_incline_pushup), 0, 3, getResources().getString(R.string.tts_incline_pushups), R.drawable.thumb_m_incline_pushups));
        exerciseItems.add(new ExerciseItem("Floor Tricep Dips", 5, 0, 0, 0, 1, 15, 0, 0, 0, 0, "2131231011,2131231012", 0, 800, getResources().getString(R.string.desc_floor_tricep_dip), 0, 3, getResources().getString(R.string.tts_floor_tricep_dip), R.drawable.thumb_m_floor_tricep_dip));
        exerciseItems.add(new ExerciseItem("Hover Push-Ups", 5, 0, 0, 0, 1, 15, 0, 0, 0, 0, "2131231027,2131231029,2131231028,2131231027,2131231026", 0, 800, getResources().getString(R.string.desc_hover_pushup), 0, 3, getResources().getString(R.string.tts_hover_pushup), R.drawable.thumb_m_hover_pushup));
        exerciseItems.add(new ExerciseItem("Swimmer and Superman", 5, 0, 0, 0, 1, 15, 0, 0, 0, 0, "2131231156,2131231158,2131231156,2131231157", 0, 800, getResources().getString(R.string.desc_swimmer_and_superman), 0, 3, getResources().getString(R.string.tts_swimmer_and_superman), R.drawable.thumb_m_swimmer_and_superman));
        exerciseItems.add(new ExerciseItem("Hyperextension", 5, 0, 0, 0, 0, 0, 0, 1, 20, 0, "2131231030,2131231031", 0, 800, getResources().getString(R.string.desc_hyperextension), 0, 3, getResources().getString(R.string.tts_hyperextension), R.drawable.thumb_m_hyperextension));
        exerciseItems.add(new ExerciseItem("Pike Push-Ups", 5, 0, 0, 0, 0, 0, 0, 1, 20, 0, "2131231067,2131231068", 0, 800, getResources().getString(R.string.desc_pike_pushup), 0, 3, getResources().getString(R.string.tts_pike_pushup), R.drawable.thumb_m_pike_pushup));
        exerciseItems.add(new ExerciseItem("Reverse Push-Ups", 5, 0, 0, 0, 0, 0, 0, 1, 20, 0, "2131231088,2131231090,2131231089", 0, 800, getResources().getString(R.string.desc_reverse_pushup), 0, 3, getResources().getString(R.string.tts_pushup), R.drawable.thumb_m_reverse_pushup));
        exerciseItems.add(new ExerciseItem("Inchworms", 5, 0, 0, 0, 0, 0, 0, 1, 20, 0, "2131231034,2131231036,2131231035,2131231033,2131231032,2131231033,2131231035,2131231036", 0, 500, getResources().getString(R.string.desc_inchworms), 0, 3, getResources().getString(R.string.tts_inchworms), R.drawable.thumb_m_inchworm));
        exerciseItems.add(new ExerciseItem("Supine Push-Ups", 5, 0, 0, 0, 0, 0, 0, 1, 20, 0, "2131231154,2131231155", 0, 800, getResources().getString(R.string.desc_supine_pushup), 0, 3, getResources().getString(R.string.tts_supine_pushup), R.drawable.thumb_m_supine_pushup));
        exerciseItems.add(new ExerciseItem("Floor Y Raises", 5, 0, 0, 0, 0, 0, 0, 1, 15, 0, "2131231013,2131231014", 0, 700, getResources().getString(R.string.desc_floor_y_raise), 0, 3, getResources().getString(R.string.tts_floor_y_raise), R.drawable.thumb_m_floor_y_raise));
        exerciseItems.add(new ExerciseItem("Reverse Snow Angles", 5, 0, 0, 0, 0, 0, 0, 1, 15, 0, "2131231092,2131231094,2131231093,2131231091,2131231093,2131231094", 0, 700, getResources().getString(R.string.desc_reverse_snow_angles), 0, 3, getResources().getString(R.string.tts_reverse_snow_angles), R.drawable.thumb_m_reverse_snow_angels));
        // Cat Cow Pose is the last row and closes the type 5 group. Adding a row after it places
        // the new row last in the list handed to insertExercises.
        exerciseItems.add(new ExerciseItem("Cat Cow Pose", 5, 1, 20, 1, 1, 30, 1, 1, 50, 1, "2131230980,2131230981", 0, 800, getResources().getString(R.string.desc_cat_cow_pose), 0, 1, getResources().getString(R.string.tts_cat_cow_pose), R.drawable.thumb_m_cat_cow));

        // Runs on the task's worker thread like the rest of this method. doInBackground calls this
        // method before insertWorkoutDetails, so the exercises are handed over before the
        // schedule.
        database.insertExercises(exerciseItems);
    }

    /**
     * Builds the women's catalogue used by the non-zero gender branch. It has the same shape as
     * the men's method, with rows grouped under types 4, 2, 6 and 1 and the full list passed to
     * insertExercises in one call. Several rows repeat rows from other groups: Jumping Jacks, for
     * example, appears under types 4, 2 and 1 with identical arguments apart from the type. The
     * quoted lists here use their own values, separate from the men's rows.
     */
    public final void populateWomenExercises()
    {
        // Built fresh on each call. Only one gender branch runs per task, so nothing from the
        // men's list is mixed in.
        ArrayList<ExerciseItem> exerciseItems = new ArrayList<>();

        // Type = 4
        exerciseItems.add(new ExerciseItem("Up and Down Plank", 4, 0, 0, 0, 1, 30, 0, 1, 60, 0, "2131231890,2131231894,2131231893,2131231889,2131231890,2131231888,2131231892,2131231891,2131231889", 0, 900, getResources().getString(R.string.desc_up_and_down_plank), 0, 3, getResources().getString(R.string.tts_up_and_down_plank), R.drawable.thumb_w_up_and_down_plank));
        exerciseItems.add(new ExerciseItem("Abdominal Crunches", 4, 1, 16, 0, 0, 0, 0, 1, 30, 0, "2131231478,2131231479", 0, 900, getResources().getString(R.string.desc_abdominal_crunches), 0, 3, getResources().getString(R.string.tts_abdominal_crunches), R.drawable.thumb_w_abdominal_crunches));
        exerciseItems.add(new ExerciseItem("Adductor Stretch in Standing", 4, 1, 16, 0, 0, 0, 0, 1, 30, 0, "2131231480,2131231482,2131231480,2131231481", 0, 900, getResources().getString(R.string.desc_adductor_stretch_in_standing), 0, 3, getResources().getString(R.string.tts_adductor_stretch_in_standing), R.drawable.thumb_w_adductor_stretch_in_standing));
        exerciseItems.add(new ExerciseItem("Air Bike Crunches", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231485,2131231483,2131231484,2131231483", 0, 900, getResources().getString(R.string.desc_air_bike_crunch), 0, 3, getResources().getString(R.string.tts_air_bike_crunch), R.drawable.thumb_w_air_bike_crunches));
        exerciseItems.add(new ExerciseItem("Alter arm Leg Plank", 4, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231486,2131231488,2131231486,2131231487", 0, 1000, getResources().getString(R.string.desc_alterarm_leg_plank), 0, 3, getResources().getString(R.string.tts_plank), R.drawable.thumb_w_alt_arm_leg_plank));
        exerciseItems.add(new ExerciseItem("Bicycle Crunches", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231490,2131231492,2131231490,2131231491", 0, 900, getResources().getString(R.string.desc_bicycle_crunches), 0, 3, getResources().getString(R.string.tts_bicycle_crunches), R.drawable.thumb_w_bicycle_crunch));
        exerciseItems.add(new ExerciseItem("Clapping Crunche", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231538,2131231540,2131231538,2131231539", 0, 900, getResources().getString(R.string.desc_clapping_crunch), 0, 3, getResources().getString(R.string.tts_clapping_crunch), R.drawable.thumb_w_clapping_crunch));
        exerciseItems.add(new ExerciseItem("Climber Taps", 4, 1, 10, 0, 1, 20, 0, 1, 30, 0, "2131231543,2131231545,2131231543,2131231544", 0, 900, getResources().getString(R.string.desc_mountain_climber_taps), 0, 3, getResources().getString(R.string.tts_mountain_climber), R.drawable.thumb_w_climber_taps));
        exerciseItems.add(new ExerciseItem("Cobra Stretch", 4, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231546", 1, 800, getResources().getString(R.string.desc_cobra_stretch), 0, 1, getResources().getString(R.string.tts_cobra_stretch), R.drawable.thumb_w_cobra_stretch));
        // Flutter Kicks under types 4 and 6 passes 30 and 1 in its first block and zeros after it.
        // The type 1 copy passes 30, 60 and 60 across all three blocks.
        exerciseItems.add(new ExerciseItem("Flutter Kicks", 4, 1, 30, 1, 0, 0, 0, 0, 0, 0, "2131231577,2131231579,2131231577,2131231578", 0, 600, getResources().getString(R.string.desc_flutter_kick), 0, 1, getResources().getString(R.string.tts_flutter_kick), R.drawable.thumb_w_flutter_kicks));
        exerciseItems.add(new ExerciseItem("Full Plank", 4, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231601", 0, 800, getResources().getString(R.string.desc_full_plank), 0, 1, getResources().getString(R.string.tts_plank), R.drawable.thumb_w_full_plank));
        exerciseItems.add(new ExerciseItem("Heel Touch", 4, 1, 16, 0, 1, 30, 0, 1, 50, 0, "2131231612,2131231614,2131231612,2131231613", 0, 600, getResources().getString(R.string.desc_heel_touch), 0, 3, getResources().getString(R.string.tts_heel_touch), R.drawable.thumb_w_heel_touch));
        exerciseItems.add(new ExerciseItem("High Crunches", 4, 1, 16, 0, 1, 30, 0, 1, 50, 0, "2131231615,2131231616", 0, 900, getResources().getString(R.string.desc_high_crunches), 0, 3, getResources().getString(R.string.tts_high_crunches), R.drawable.thumb_w_high_crunches));
        exerciseItems.add(new ExerciseItem("Hunderds", 4, 1, 16, 0, 1, 30, 0, 1, 50, 0, "2131231630,2131231631", 0, 600, getResources().getString(R.string.desc_hundreds), 0, 3, getResources().getString(R.string.tts_hundreds), R.drawable.thumb_w_hundreds));
        exerciseItems.add(new ExerciseItem("Jumping Jacks", 4, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231645,2131231648,2131231647,2131231644,2131231643,2131231646", 1, 300, getResources().getString(R.string.desc_jumping_jack), 0, 1, getResources().getString(R.string.tts_jumping_jacks), R.drawable.thumb_w_jumping_jacks));
        exerciseItems.add(new ExerciseItem("Knee To Elbow Crunches", 4, 1, 16, 0, 1, 20, 0, 1, 30, 0, "2131231661,2131231662", 0, 1500, getResources().getString(R.string.desc_knee_to_elbow_crunch), 0, 3, getResources().getString(R.string.tts_knee_to_elbow_crunch), R.drawable.thumb_w_knee_to_elbow_crunches));
        exerciseItems.add(new ExerciseItem("Leg Raises", 4, 1, 16, 0, 1, 30, 0, 0, 0, 0, "2131231673,2131231674", 0, 800, getResources().getString(R.string.desc_leg_raise), 0, 3, getResources().getString(R.string.tts_leg_raise), R.drawable.thumb_w_leg_raises));
        exerciseItems.add(new ExerciseItem("Mountain Climber", 4, 1, 16, 0, 1, 30, 0, 1, 50, 0, "2131231708,2131231710,2131231708,2131231709", 0, 700, getResources().getString(R.string.desc_mountain_climber), 0, 3, getResources().getString(R.string.tts_mountain_climber), R.drawable.thumb_w_mountain_climber));
        exerciseItems.add(new ExerciseItem("Plank", 4, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231720", 0, 800, getResources().getString(R.string.desc_plank), 0, 1, getResources().getString(R.string.tts_plank), R.drawable.thumb_w_plank));
        exerciseItems.add(new ExerciseItem("Plank Army Crawl", 4, 1, 16, 0, 0, 0, 0, 1, 30, 0, "2131231721,2131231722", 0, 900, getResources().getString(R.string.desc_plank_army_crawl), 0, 3, getResources().getString(R.string.tts_plank_army_crawl), R.drawable.thumb_w_plank_army_crawl));
        exerciseItems.add(new ExerciseItem("Plank Hip Twist", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231723,2131231725,2131231723,2131231724", 0, 800, getResources().getString(R.string.desc_plank_hip_twist), 0, 3, getResources().getString(R.string.tts_plank_hip_twist), R.drawable.thumb_w_plank_hip_twist));
        exerciseItems.add(new ExerciseItem("Plank Jumping Jacks", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231726,2131231728,2131231727,2131231728", 0, 500, getResources().getString(R.string.desc_plank_jumping_jacks), 0, 3, getResources().getString(R.string.tts_plank_jumping_jacks), R.drawable.thumb_w_plank_jumping_jacks));
        exerciseItems.add(new ExerciseItem("Plank Leg Raises", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231729,2131231731,2131231729,2131231730", 0, 1000, getResources().getString(R.string.desc_plank_leg_raises), 0, 3, getResources().getString(R.string.tts_plank_leg_raises), R.drawable.thumb_w_plank_leg_raises));
        exerciseItems.add(new ExerciseItem("Plank Rolls", 4, 1, 16, 0, 0, 0, 0, 1, 30, 0, "2131231732,2131231733", 0, 1000, getResources().getString(R.string.desc_plank_rolls), 0, 3, getResources().getString(R.string.tts_plank), R.drawable.thumb_w_plank_rolls));
        exerciseItems.add(new ExerciseItem("Plank Walk Out", 4, 1, 10, 0, 0, 0, 0, 1, 30, 0, "2131231735,2131231737,2131231736,2131231734", 0, 600, getResources().getString(R.string.desc_plank_walk_out), 0, 3, getResources().getString(R.string.tts_plank), R.drawable.thumb_w_plank_walk_out));
        exerciseItems.add(new ExerciseItem("Raised Leg Circles", 4, 1, 10, 0, 1, 20, 0, 1, 30, 0, "2131231748,2131231750,2131231748,2131231749", 0, 800, getResources().getString(R.string.desc_raised_leg_circles), 0, 3, getResources().getString(R.string.tts_plank), R.drawable.thumb_w_raised_leg_circles));
        exerciseItems.add(new ExerciseItem("Raised Leg Plank Left", 4, 0, 0, 0, 1, 10, 1, 1, 30, 1, "2131231751", 0, 800, getResources().getString(R.string.desc_raised_leg_plank_left), 0, 1, getResources().getString(R.string.tts_raised_leg_plank_left), R.drawable.thumb_w_raised_plank_left));
        exerciseItems.add(new ExerciseItem("Raised Leg Plank Right", 4, 0, 0, 0, 1, 10, 1, 1, 30, 1, "2131231752", 0, 800, getResources().getString(R.string.desc_raised_leg_plank_right), 0, 1, getResources().getString(R.string.tts_raised_leg_plank_right), R.drawable.thumb_w_raised_plank_right));
        exerciseItems.add(new ExerciseItem("Reclined Oblique Twist", 4, 0, 0, 0, 1, 10, 0, 1, 30, 0, "2131231759,2131231764,2131231763,2131231757,2131231756,2131231761,2131231759,2131231760,2131231754,2131231758,2131231762,2131231755", 0, 500, getResources().getString(R.string.desc_reclined_oblique_twist), 0, 3, getResources().getString(R.string.tts_reclined_oblique_twist), R.drawable.thumb_w_reclined_oblique_twist));
        exerciseItems.add(new ExerciseItem("Reverse Crunches", 4, 1, 20, 0, 1, 30, 0, 1, 40, 0, "2131231765,2131231766", 0, 800, getResources().getString(R.string.desc_reverse_crunches), 0, 3, getResources().getString(R.string.tts_reverse_crunches), R.drawable.thumb_w_reverse_crunches));
        exerciseItems.add(new ExerciseItem("Rocking Plank", 4, 0, 0, 0, 1, 30, 0, 1, 40, 0, "2131231767,2131231769,2131231767,2131231768", 0, 600, getResources().getString(R.string.desc_rocking_plank), 0, 3, getResources().getString(R.string.tts_plank), R.drawable.thumb_w_rocking_plank));
        exerciseItems.add(new ExerciseItem("Scissors", 4, 1, 16, 0, 1, 20, 0, 0, 0, 0, "2131231770,2131231772,2131231770,2131231771", 0, 800, getResources().getString(R.string.desc_scissor), 0, 3, getResources().getString(R.string.tts_scissor), R.drawable.thumb_w_scissors));
        // The Side Leg Lift rows here and under type 6 are identical apart from the type. They
        // reuse the men's description and spoken-text resources for side-lying leg lifts.
        exerciseItems.add(new ExerciseItem("Side Leg Lift Left", 4, 1, 16, 0, 1, 20, 0, 1, 30, 0, "2131231791,2131231792", 0, 1000, getResources().getString(R.string.desc_side_lying_leg_lift_left), 0, 3, getResources().getString(R.string.tts_side_lying_leg_lift_left), R.drawable.thumb_w_side_leg_lift_left));
        exerciseItems.add(new ExerciseItem("Side Leg Lift Right", 4, 1, 16, 0, 1, 20, 0, 1, 30, 0, "2131231793,2131231794", 0, 1000, getResources().getString(R.string.desc_side_lying_leg_lift_right), 0, 3, getResources().getString(R.string.tts_side_lying_leg_lift_right), R.drawable.thumb_w_side_leg_lift_right));
        exerciseItems.add(new ExerciseItem("Side Plank Knee Crunches Left", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231803,2131231805,2131231804,2131231802", 0, 500, getResources().getString(R.string.desc_side_plank_knee_crunches_left), 0, 3, getResources().getString(R.string.tts_side_plank_left), R.drawable.thumb_w_side_plank_knee_crunches_left));
        exerciseItems.add(new ExerciseItem("Side Plank Knee Crunches Right", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231807,2131231809,2131231808,2131231806", 0, 500, getResources().getString(R.string.desc_side_plank_knee_crunches_right), 0, 3, getResources().getString(R.string.tts_side_plank_right), R.drawable.thumb_w_side_plank_knee_crunches_right));
        exerciseItems.add(new ExerciseItem("Sit Ups", 4, 1, 15, 0, 1, 20, 0, 1, 30, 0, "2131231812,2131231813", 0, 1000, getResources().getString(R.string.desc_situps), 0, 3, getResources().getString(R.string.tts_situps), R.drawable.thumb_w_sit_ups));
        exerciseItems.add(new ExerciseItem("Sitting Twist", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231814,2131231815", 0, 900, getResources().getString(R.string.desc_sitting_twist), 0, 3, getResources().getString(R.string.tts_sitting_twist), R.drawable.thumb_w_sitting_twists));
        exerciseItems.add(new ExerciseItem("Spiderman Plank", 4, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231827,2131231829,2131231827,2131231828", 0, 800, getResources().getString(R.string.desc_spiderman_plank), 0, 3, getResources().getString(R.string.tts_plank), R.drawable.thumb_w_spiderman_plank));
        exerciseItems.add(new ExerciseItem("Squat Thrust", 4, 0, 0, 0, 0, 0, 0, 1, 20, 0, "2131231841,2131231843,2131231842,2131231840", 0, 500, getResources().getString(R.string.desc_squat_thrust), 0, 3, getResources().getString(R.string.tts_squat_thrust), R.drawable.thumb_w_squat_thrust));
        exerciseItems.add(new ExerciseItem("Standing Bicycle Crunches", 4, 0, 0, 0, 0, 0, 0, 1, 20, 0, "2131231847,2131231849,2131231848,2131231846", 0, 500, getResources().getString(R.string.desc_standing_bicycle_crunches), 0, 3, getResources().getString(R.string.tts_standing_bicycle_crunches), R.drawable.thumb_w_standing_bicycle_crunch));
        exerciseItems.add(new ExerciseItem("Side Plank Left", 4, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231810", 0, 800, getResources().getString(R.string.desc_side_plank_left), 0, 1, getResources().getString(R.string.tts_side_plank_left), R.drawable.thumb_w_side_planks_left));
        exerciseItems.add(new ExerciseItem("Side Plank Right", 4, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231811", 0, 800, getResources().getString(R.string.desc_side_plank_right), 0, 1, getResources().getString(R.string.tts_side_plank_right), R.drawable.thumb_w_side_planks_right));
        exerciseItems.add(new ExerciseItem("Standing Bicycle Bend", 4, 1, 20, 0, 1, 30, 0, 1, 60, 0, "2131231857,2131231859,2131231857,2131231858", 0, 500, getResources().getString(R.string.desc_standing_bicycle_bend), 0, 3, getResources().getString(R.string.tts_standing_bicycle_bend), R.drawable.thumb_w_standing_side_bend));
        exerciseItems.add(new ExerciseItem("Swimmer and Superman", 4, 1, 20, 0, 1, 30, 0, 1, 60, 0, "2131231883,2131231885,2131231883,2131231884", 0, 800, getResources().getString(R.string.desc_swimmer_and_superman), 0, 3, getResources().getString(R.string.tts_swimmer_and_superman), R.drawable.thumb_w_swimmer_and_superman));
        exerciseItems.add(new ExerciseItem("Verticle Leg Crunches", 4, 1, 15, 0, 1, 20, 0, 1, 30, 0, "2131231896,2131231897", 0, 1200, getResources().getString(R.string.desc_verticle_leg_crunches), 0, 3, getResources().getString(R.string.tts_verticle_leg_crunches), R.drawable.thumb_w_vertical_leg_crunch));
        exerciseItems.add(new ExerciseItem("V-Up", 4, 1, 15, 0, 1, 20, 0, 1, 30, 0, "2131231895", 0, 800, getResources().getString(R.string.desc_v_up), 0, 3, getResources().getString(R.string.tts_v_up), R.drawable.thumb_w_v_up));
        // Wall Sit under type 4 and under type 1 is identical apart from the type, with 15, 20 and
        // 30 across the three blocks.
        exerciseItems.add(new ExerciseItem("Wall Sit", 4, 1, 15, 1, 1, 20, 1, 1, 30, 1, "2131231900", 0, 800, getResources().getString(R.string.desc_wall_sit), 0, 1, getResources().getString(R.string.tts_wall_sit), R.drawable.thumb_w_wall_sit));

        // Type = 2
        exerciseItems.add(new ExerciseItem("Alter arm Leg Plank", 2, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231486,2131231488,2131231486,2131231487", 0, 1000, getResources().getString(R.string.desc_alterarm_leg_plank), 0, 3, getResources().getString(R.string.tts_opposite_arm_leg_lift), R.drawable.thumb_w_alt_arm_leg_plank));
        exerciseItems.add(new ExerciseItem("Back Stretch", 2, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231489", 0, 900, getResources().getString(R.string.desc_back_stretch), 0, 1, getResources().getString(R.string.tts_back_stretch), R.drawable.thumb_w_back_stretch));
        exerciseItems.add(new ExerciseItem("Burpees", 2, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231514,2131231518,2131231517,2131231513,2131231512,2131231516,2131231515,2131231511", 0, 400, getResources().getString(R.string.desc_burpees), 0, 3, getResources().getString(R.string.tts_burpees), R.drawable.thumb_w_burpees));
        exerciseItems.add(new ExerciseItem("Cat Camel Pose", 2, 1, 10, 0, 1, 20, 0, 1, 30, 0, "2131231527,2131231529,2131231528,2131231526", 0, 800, getResources().getString(R.string.desc_cat_cow_pose), 0, 3, getResources().getString(R.string.tts_cat_cow_pose), R.drawable.thumb_w_cat_camel_exercise));
        exerciseItems.add(new ExerciseItem("Clap Over The Head", 2, 1, 10, 0, 1, 20, 0, 1, 30, 0, "2131231541,2131231542", 0, 800, getResources().getString(R.string.desc_clap_over_head), 0, 3, getResources().getString(R.string.tts_clap_over_head), R.drawable.thumb_w_claps_over_the_head));
        exerciseItems.add(new ExerciseItem("Cross Jacks", 2, 1, 10, 0, 1, 20, 0, 1, 30, 0, "2131231548,2131231550,2131231549,2131231550,2131231548,2131231550,2131231547,2131231550", 0, 800, getResources().getString(R.string.desc_cross_jack), 0, 3, getResources().getString(R.string.tts_cross_jack), R.drawable.thumb_w_cross_jacks));
        exerciseItems.add(new ExerciseItem("Elbow Circles", 2, 1, 10, 0, 1, 20, 0, 1, 30, 0, "2131231566,2131231568,2131231567,2131231565", 0, 500, getResources().getString(R.string.desc_elbow_circles), 0, 3, getResources().getString(R.string.tts_elbow_circles), R.drawable.thumb_w_elbow_circles));
        exerciseItems.add(new ExerciseItem("Frog Jump", 2, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231589,2131231593,2131231592,2131231587,2131231586,2131231591,2131231590,2131231585,2131231588", 0, 400, getResources().getString(R.string.desc_frog_jump), 0, 3, getResources().getString(R.string.tts_frog_jump), R.drawable.thumb_w_frog_jump));
        exerciseItems.add(new ExerciseItem("Inchworms", 2, 1, 8, 0, 0, 0, 0, 0, 0, 0, "2131231635,2131231639,2131231638,2131231634,2131231633,2131231637,2131231636,2131231632", 0, 500, getResources().getString(R.string.desc_inchworms), 0, 3, getResources().getString(R.string.tts_inchworms), R.drawable.thumb_w_inchworm));
        // Jumping Jacks, repeated from the type 4 group, with the same quoted list, numbers and
        // drawable.
        exerciseItems.add(new ExerciseItem("Jumping Jacks", 2, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231645,2131231648,2131231647,2131231644,2131231643,2131231646", 1, 300, getResources().getString(R.string.desc_jumping_jack), 0, 1, getResources().getString(R.string.tts_jumping_jacks), R.drawable.thumb_w_jumping_jacks));
        exerciseItems.add(new ExerciseItem("Long arm Crunches", 2, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231675,2131231676", 0, 800, getResources().getString(R.string.desc_long_arm_crunches), 0, 3, getResources().getString(R.string.tts_long_arm_crunches), R.drawable.thumb_w_long_arm_crunches));
        exerciseItems.add(new ExerciseItem("Knee Push-Ups", 2, 0, 0, 0, 1, 15, 0, 0, 0, 0, "2131231659,2131231660", 0, 800, getResources().getString(R.string.desc_knee_pushup), 0, 3, getResources().getString(R.string.tts_knee_pushups), R.drawable.thumb_w_knee_pushup));
        exerciseItems.add(new ExerciseItem("Mermaid With Twist Left", 2, 1, 10, 0, 1, 15, 0, 1, 25, 0, "2131231700,2131231702,2131231701,2131231699,2131231698", 0, 500, getResources().getString(R.string.desc_mermaid_with_twist_left), 0, 3, getResources().getString(R.string.tts_mermaid_with_twist_left), R.drawable.thumb_w_mermaid_with_twist_left));
        exerciseItems.add(new ExerciseItem("Mermaid With Twist Right", 2, 1, 10, 0, 1, 15, 0, 1, 25, 0, "2131231705,2131231707,2131231706,2131231704,2131231703", 0, 500, getResources().getString(R.string.desc_mermaid_with_twist_right), 0, 3, getResources().getString(R.string.tts_mermaid_with_twist_right), R.drawable.thumb_w_mermaid_with_twist_right));
        exerciseItems.add(new ExerciseItem("Push-Ups", 2, 1, 7, 0, 1, 10, 0, 1, 15, 0, "2131231746,2131231747", 0, 800, getResources().getString(R.string.desc_pushup), 0, 3, getResources().getString(R.string.tts_pushup), R.drawable.thumb_w_pushup));
        exerciseItems.add(new ExerciseItem("Push-Up & Rotation", 2, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231743,2131231745,2131231743,2131231744,2131231743,2131231745,2131231742", 0, 800, getResources().getString(R.string.desc_pushup_and_rotation), 0, 3, getResources().getString(R.string.tts_pushup_and_rotation), R.drawable.thumb_w_push_ups_rotations));
        exerciseItems.add(new ExerciseItem("Seal Jumping Jacks", 2, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231773,2131231775,2131231773,2131231774", 0, 800, getResources().getString(R.string.desc_seal_jumping_jacks), 0, 1, getResources().getString(R.string.tts_seal_jumping_jacks), R.drawable.thumb_w_seal_jumping_jacks));
        exerciseItems.add(new ExerciseItem("Side Lunge Touch Ground", 2, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231798,2131231800,2131231798,2131231799", 0, 800, getResources().getString(R.string.desc_side_lunge_touch_ground), 0, 1, getResources().getString(R.string.tts_side_lunge_touch_ground), R.drawable.thumb_w_side_lunge_touch_ground));
        exerciseItems.add(new ExerciseItem("Side Plank Left", 2, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231810", 0, 800, getResources().getString(R.string.desc_side_plank_left), 0, 1, getResources().getString(R.string.tts_plank), R.drawable.thumb_w_side_planks_left));
        exerciseItems.add(new ExerciseItem("Side Plank Right", 2, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231811", 0, 800, getResources().getString(R.string.desc_side_plank_right), 0, 1, getResources().getString(R.string.tts_plank), R.drawable.thumb_w_side_planks_right));
        // Skaters is added under types 2, 6 and 1 with identical arguments apart from the type.
        exerciseItems.add(new ExerciseItem("Skaters", 2, 0, 0, 0, 1, 15, 0, 1, 30, 0, "2131231819,2131231823,2131231822,2131231818,2131231817,2131231821,2131231820", 0, 500, getResources().getString(R.string.desc_skaters), 0, 3, getResources().getString(R.string.tts_skaters), R.drawable.thumb_w_skaters));
        exerciseItems.add(new ExerciseItem("Swimmer and Superman", 2, 1, 20, 0, 1, 30, 0, 1, 60, 0, "2131231883,2131231885,2131231883,2131231884", 0, 800, getResources().getString(R.string.desc_swimmer_and_superman), 0, 3, getResources().getString(R.string.tts_swimmer_and_superman), R.drawable.thumb_w_swimmer_and_superman));
        exerciseItems.add(new ExerciseItem("Tricep Dips", 2, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231886,2131231887", 0, 800, getResources().getString(R.string.desc_floor_tricep_dip), 0, 3, getResources().getString(R.string.tts_floor_tricep_dip), R.drawable.thumb_w_tricep_dip));
        exerciseItems.add(new ExerciseItem("Up and Down Plank", 2, 0, 0, 0, 1, 30, 0, 1, 60, 0, "2131231890,2131231894,2131231893,2131231889,2131231890,2131231888,2131231892,2131231891,2131231889", 0, 900, getResources().getString(R.string.desc_up_and_down_plank), 0, 3, getResources().getString(R.string.tts_up_and_down_plank), R.drawable.thumb_w_up_and_down_plank));
        exerciseItems.add(new ExerciseItem("Wall Push-Ups", 2, 1, 12, 0, 0, 0, 0, 0, 0, 0, "2131231898,2131231899", 0, 800, getResources().getString(R.string.desc_wall_pushup), 0, 3, getResources().getString(R.string.tts_wall_pushup), R.drawable.thumb_w_wall_push_up));
        // Type = 6
        exerciseItems.add(new ExerciseItem("Bottom Leg Lift Left", 6, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231493,2131231494", 0, 800, getResources().getString(R.string.desc_bottom_leg_lift_left), 0, 3, getResources().getString(R.string.tts_bottom_leg_lift_left), R.drawable.thumb_w_bottom_leg_lift_left));
        exerciseItems.add(new ExerciseItem("Bottom Leg Lift Right", 6, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231495,2131231496", 0, 800, getResources().getString(R.string.desc_bottom_leg_lift_right), 0, 3, getResources().getString(R.string.tts_bottom_leg_lift_right), R.drawable.thumb_w_bottom_leg_lift_right));
        exerciseItems.add(new ExerciseItem("Butt Bridges", 6, 1, 15, 0, 1, 20, 0, 0, 0, 0, "2131231519,2131231520", 0, 800, getResources().getString(R.string.desc_butt_bridge), 0, 3, getResources().getString(R.string.tts_butt_bridge), R.drawable.thumb_w_butt_bridge));
        exerciseItems.add(new ExerciseItem("Butt Kicks", 6, 1, 15, 0, 1, 20, 0, 1, 30, 0, "2131231521,2131231523,2131231521,2131231522", 0, 800, getResources().getString(R.string.desc_butt_kick), 0, 3, getResources().getString(R.string.tts_butt_kick), R.drawable.thumb_w_butt_kicks));
        exerciseItems.add(new ExerciseItem("Butt Ups", 6, 1, 15, 0, 1, 20, 0, 1, 30, 0, "2131231524,2131231525", 0, 800, getResources().getString(R.string.desc_butt_ups), 0, 3, getResources().getString(R.string.tts_butt_ups), R.drawable.thumb_w_butt_ups));
        exerciseItems.add(new ExerciseItem("Curtsy Lunges", 6, 0, 0, 0, 0, 0, 0, 1, 30, 0, "2131231553,2131231556,2131231555,2131231552,2131231551,2131231554", 0, 400, getResources().getString(R.string.desc_curtsy_lunges), 0, 3, getResources().getString(R.string.tts_curtsy_lunges), R.drawable.thumb_w_curtsy_lunge));
        // Donkey Kick under type 6 has zeros in its last block. The type 1 rows pass 30 there, so
        // the two copies differ only in that block.
        exerciseItems.add(new ExerciseItem("Donkey Kick Left", 6, 1, 15, 0, 1, 20, 0, 0, 0, 0, "2131231558,2131231560,2131231559,2131231557", 0, 700, getResources().getString(R.string.desc_donkey_kick_left), 0, 3, getResources().getString(R.string.tts_donkey_kick_left), R.drawable.thumb_w_donkey_kicks_left));
        exerciseItems.add(new ExerciseItem("Donkey Kick Right", 6, 1, 15, 0, 1, 20, 0, 0, 0, 0, "2131231562,2131231564,2131231563,2131231561", 0, 700, getResources().getString(R.string.desc_donkey_kick_right), 0, 3, getResources().getString(R.string.tts_donkey_kick_right), R.drawable.thumb_w_donkey_kicks_right));
        // Fire Hydrant under type 6 passes values only in the middle block. The type 1 rows fill
        // all three blocks with 15, 20 and 30.
        exerciseItems.add(new ExerciseItem("Fire Hydrant Left", 6, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231569,2131231570", 0, 800, getResources().getString(R.string.desc_firehydrant_left), 0, 3, getResources().getString(R.string.tts_firehydrant_left), R.drawable.thumb_w_fire_hydrant_left));
        exerciseItems.add(new ExerciseItem("Fire Hydrant Right", 6, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231571,2131231572", 0, 800, getResources().getString(R.string.desc_firehydrant_right), 0, 3, getResources().getString(R.string.tts_firehydrant_right), R.drawable.thumb_w_fire_hydrant_right));
        exerciseItems.add(new ExerciseItem("Flutter Kicks", 6, 1, 30, 1, 0, 0, 0, 0, 0, 0, "2131231577,2131231579,2131231577,2131231578", 0, 600, getResources().getString(R.string.desc_flutter_kick), 0, 1, getResources().getString(R.string.tts_flutter_kick), R.drawable.thumb_w_flutter_kicks));
        exerciseItems.add(new ExerciseItem("Gud Mornings", 6, 1, 15, 0, 1, 20, 0, 0, 0, 0, "2131231602,2131231603", 0, 700, getResources().getString(R.string.desc_gud_mornings), 0, 3, getResources().getString(R.string.tts_gud_mornings), R.drawable.thumb_w_good_mornings));
        exerciseItems.add(new ExerciseItem("Half Squat", 6, 1, 15, 0, 0, 0, 0, 1, 20, 0, "2131231604,2131231605", 0, 700, getResources().getString(R.string.desc_half_squat), 0, 3, getResources().getString(R.string.tts_half_squat), R.drawable.thumb_w_half_squat));
        exerciseItems.add(new ExerciseItem("Hip Bridges & Leg Lift Left", 6, 0, 0, 0, 0, 0, 0, 1, 20, 0, "2131231621,2131231623,2131231622,2131231620", 0, 700, getResources().getString(R.string.desc_hip_bridge_and_leg_lift_left), 0, 3, getResources().getString(R.string.tts_hip_bridge_and_leg_lift_left), R.drawable.thumb_w_hip_bridge_leg_lift_left));
        exerciseItems.add(new ExerciseItem("Hip Bridges & Leg Lift Right", 6, 0, 0, 0, 0, 0, 0, 1, 20, 0, "2131231625,2131231627,2131231626,2131231624", 0, 700, getResources().getString(R.string.desc_hip_bridge_and_leg_lift_right), 0, 3, getResources().getString(R.string.tts_hip_bridge_and_leg_lift_right), R.drawable.thumb_w_hip_bridge_leg_lift_right));
        exerciseItems.add(new ExerciseItem("Hip Stretch Left", 6, 1, 30, 1, 1, 60, 1, 1, 60, 1, "2131231628", 0, 700, getResources().getString(R.string.desc_hip_stretch_left), 0, 1, getResources().getString(R.string.tts_hip_stretch), R.drawable.thumb_w_hip_stretch_left));
        exerciseItems.add(new ExerciseItem("Hip Stretch Right", 6, 1, 30, 1, 1, 60, 1, 1, 60, 1, "2131231629", 0, 700, getResources().getString(R.string.desc_hip_stretch_right), 0, 1, getResources().getString(R.string.tts_hip_stretch), R.drawable.thumb_w_hip_stretch_right));
        exerciseItems.add(new ExerciseItem("Jumping Squats", 6, 0, 0, 0, 1, 20, 0, 1, 20, 0, "2131231653,2131231658,2131231657,2131231651,2131231650,2131231655,2131231654,2131231649,2131231652,2131231656", 0, 400, getResources().getString(R.string.desc_jumping_squat), 0, 3, getResources().getString(R.string.tts_jumping_squat), R.drawable.thumb_w_jumping_squat));
        exerciseItems.add(new ExerciseItem("Lunges", 6, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231687,2131231694,2131231693,2131231681", 0, 1000, getResources().getString(R.string.desc_lunges), 0, 3, getResources().getString(R.string.tts_lunges), R.drawable.thumb_w_lunges));
        exerciseItems.add(new ExerciseItem("Mountain Climber", 6, 1, 16, 0, 1, 30, 0, 1, 50, 0, "2131231708,2131231710,2131231708,2131231709", 0, 700, getResources().getString(R.string.desc_mountain_climber), 0, 3, getResources().getString(R.string.tts_mountain_climber), R.drawable.thumb_w_mountain_climber));
        exerciseItems.add(new ExerciseItem("Opposite arm Leg Lift", 6, 1, 16, 0, 1, 30, 0, 1, 50, 0, "2131231713,2131231717,2131231716,2131231712,2131231713,2131231711,2131231715,2131231714", 0, 700, getResources().getString(R.string.desc_opposite_arm_leg_lift), 0, 3, getResources().getString(R.string.tts_opposite_arm_leg_lift), R.drawable.thumb_w_opposite_arm_leg_lift));
        exerciseItems.add(new ExerciseItem("Plie", 6, 0, 0, 0, 1, 30, 0, 1, 30, 0, "2131231739,2131231741,2131231740,2131231738", 0, 600, getResources().getString(R.string.desc_sumo_squat), 0, 3, getResources().getString(R.string.tts_sumo_squat), R.drawable.thumb_w_plie));
        exerciseItems.add(new ExerciseItem("Shuffle Side Squat", 6, 1, 15, 0, 0, 0, 0, 1, 30, 0, "2131231778,2131231782,2131231781,2131231777,2131231778,2131231776,2131231780,2131231779", 0, 1000, getResources().getString(R.string.desc_shuffle_squat), 0, 3, getResources().getString(R.string.tts_shuffle_squat), R.drawable.thumb_w_shuffle_side_squat));
        exerciseItems.add(new ExerciseItem("Side Kick Squat", 6, 0, 0, 0, 1, 15, 0, 1, 30, 0, "2131231786,2131231790,2131231789,2131231785,2131231784,2131231786,2131231790,2131231786,2131231788,2131231787,2131231783", 0, 700, getResources().getString(R.string.desc_side_kick_squat), 0, 3, getResources().getString(R.string.tts_side_kick_squat), R.drawable.thumb_w_side_kick_squats));
        exerciseItems.add(new ExerciseItem("Side Leg Lift Left", 6, 1, 16, 0, 1, 20, 0, 1, 30, 0, "2131231791,2131231792", 0, 1000, getResources().getString(R.string.desc_side_lying_leg_lift_left), 0, 3, getResources().getString(R.string.tts_side_lying_leg_lift_left), R.drawable.thumb_w_side_leg_lift_left));
        exerciseItems.add(new ExerciseItem("Side Leg Lift Right", 6, 1, 16, 0, 1, 20, 0, 1, 30, 0, "2131231793,2131231794", 0, 1000, getResources().getString(R.string.desc_side_lying_leg_lift_right), 0, 3, getResources().getString(R.string.tts_side_lying_leg_lift_right), R.drawable.thumb_w_side_leg_lift_right));
        exerciseItems.add(new ExerciseItem("Skaters", 6, 0, 0, 0, 1, 15, 0, 1, 30, 0, "2131231819,2131231823,2131231822,2131231818,2131231817,2131231821,2131231820", 0, 500, getResources().getString(R.string.desc_skaters), 0, 3, getResources().getString(R.string.tts_skaters), R.drawable.thumb_w_skaters));
        // Squats here and under type 1 are identical apart from the type.
        exerciseItems.add(new ExerciseItem("Squats", 6, 1, 10, 0, 1, 20, 0, 1, 30, 0, "2131231844,2131231845", 0, 900, getResources().getString(R.string.desc_squat), 0, 3, getResources().getString(R.string.tts_squat), R.drawable.thumb_w_squats));
        exerciseItems.add(new ExerciseItem("Standing Hip Circle", 6, 1, 15, 0, 1, 20, 0, 1, 30, 0, "2131231852,2131231856,2131231855,2131231851,2131231852,2131231850,2131231854,2131231853", 0, 900, getResources().getString(R.string.desc_standing_hip_circle), 0, 3, getResources().getString(R.string.tts_standing_hip_circle), R.drawable.thumb_w_standing_hip_circles_exercise));

        exerciseItems.add(new ExerciseItem("Bottom Leg Lift Left", 6, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231493,2131231494", 0, 800, getResources().getString(R.string.desc_bottom_leg_lift_left), 0, 3, getResources().getString(R.string.tts_bottom_leg_lift_left), R.drawable.thumb_w_bottom_leg_lift_left));
        exerciseItems.add(new ExerciseItem("Bottom Leg Lift Right", 6, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231495,2131231496", 0, 800, getResources().getString(R.string.desc_bottom_leg_lift_right), 0, 3, getResources().getString(R.string.tts_bottom_leg_lift_right), R.drawable.thumb_w_bottom_leg_lift_right));
        // Type = 1
        exerciseItems.add(new ExerciseItem("Broad Jumping Jacks", 1, 1, 20, 1, 1, 30, 1, 1, 60, 1, "2131231503,2131231510,2131231508,2131231500,2131231499,2131231505,2131231504,2131231505,2131231504,2131231505,2131231497,2131231502,2131231506,2131231498,2131231509,2131231507,2131231509,2131231507,2131231509", 0, 800, getResources().getString(R.string.desc_broad_jumping_jacks), 0, 1, getResources().getString(R.string.tts_jumping_jacks), R.drawable.thumb_w_broad_jump_jack));
        exerciseItems.add(new ExerciseItem("Burpees", 1, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231514,2131231518,2131231517,2131231513,2131231512,2131231516,2131231515,2131231511", 0, 400, getResources().getString(R.string.desc_burpees), 0, 3, getResources().getString(R.string.tts_burpees), R.drawable.thumb_w_burpees));
        exerciseItems.add(new ExerciseItem("Butt Kicks", 1, 1, 15, 0, 1, 20, 0, 1, 30, 0, "2131231521,2131231523,2131231521,2131231522", 0, 800, getResources().getString(R.string.desc_butt_kick), 0, 3, getResources().getString(R.string.tts_butt_kick), R.drawable.thumb_w_butt_kicks));
        exerciseItems.add(new ExerciseItem("Clamshell Left", 1, 0, 15, 0, 1, 25, 0, 1, 30, 0, "2131231531,2131231533,2131231532,2131231530", 0, 500, getResources().getString(R.string.desc_clamshell_left), 0, 3, getResources().getString(R.string.tts_clamshell_left), R.drawable.thumb_w_clamshell_left));
        exerciseItems.add(new ExerciseItem("Clamshell Right", 1, 0, 15, 0, 1, 25, 0, 1, 30, 0, "2131231535,2131231537,2131231536,2131231534", 0, 500, getResources().getString(R.string.desc_clamshell_right), 0, 3, getResources().getString(R.string.tts_clamshell_right), R.drawable.thumb_w_clamshell_right));
        exerciseItems.add(new ExerciseItem("Cross Jacks", 1, 1, 10, 0, 1, 20, 0, 1, 30, 0, "2131231548,2131231550,2131231549,2131231550,2131231548,2131231550,2131231547,2131231550", 0, 800, getResources().getString(R.string.desc_cross_jack), 0, 3, getResources().getString(R.string.tts_cross_jack), R.drawable.thumb_w_cross_jacks));
        exerciseItems.add(new ExerciseItem("Curtsy Lunges", 1, 0, 0, 0, 0, 0, 0, 1, 30, 0, "2131231553,2131231556,2131231555,2131231552,2131231551,2131231554", 0, 400, getResources().getString(R.string.desc_curtsy_lunges), 0, 3, getResources().getString(R.string.tts_curtsy_lunges), R.drawable.thumb_w_curtsy_lunge));
        exerciseItems.add(new ExerciseItem("Donkey Kick Left", 1, 1, 15, 0, 1, 20, 0, 1, 30, 0, "2131231558,2131231560,2131231559,2131231557", 0, 700, getResources().getString(R.string.desc_donkey_kick_left), 0, 3, getResources().getString(R.string.tts_donkey_kick_left), R.drawable.thumb_w_donkey_kicks_left));
        exerciseItems.add(new ExerciseItem("Donkey Kick Right", 1, 1, 15, 0, 1, 20, 0, 1, 30, 0, "2131231562,2131231564,2131231563,2131231561", 0, 700, getResources().getString(R.string.desc_donkey_kick_right), 0, 3, getResources().getString(R.string.tts_donkey_kick_right), R.drawable.thumb_w_donkey_kicks_right));
        // The type 1 Fire Hydrant rows share their quoted lists and drawables with the type 6 rows
        // but pass values in every block.
        exerciseItems.add(new ExerciseItem("Fire Hydrant Left", 1, 1, 15, 0, 1, 20, 0, 1, 30, 0, "2131231569,2131231570", 0, 800, getResources().getString(R.string.desc_firehydrant_left), 0, 3, getResources().getString(R.string.tts_firehydrant_left), R.drawable.thumb_w_fire_hydrant_left));
        exerciseItems.add(new ExerciseItem("Fire Hydrant Right", 1, 1, 15, 0, 1, 20, 0, 1, 30, 0, "2131231571,2131231572", 0, 800, getResources().getString(R.string.desc_firehydrant_right), 0, 3, getResources().getString(R.string.tts_firehydrant_right), R.drawable.thumb_w_fire_hydrant_right));
        exerciseItems.add(new ExerciseItem("Flutter Kicks", 1, 1, 30, 1, 1, 60, 1, 1, 60, 1, "2131231577,2131231579,2131231577,2131231578", 0, 600, getResources().getString(R.string.desc_flutter_kick), 0, 1, getResources().getString(R.string.tts_flutter_kick), R.drawable.thumb_w_flutter_kicks));
        exerciseItems.add(new ExerciseItem("Lunges", 1, 0, 0, 0, 1, 20, 0, 0, 0, 0, "2131231687,2131231694,2131231693,2131231681", 0, 1000, getResources().getString(R.string.desc_lunges), 0, 3, getResources().getString(R.string.tts_lunges), R.drawable.thumb_w_lunges));
        exerciseItems.add(new ExerciseItem("Frog Jump", 1, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231589,2131231593,2131231592,2131231587,2131231586,2131231591,2131231590,2131231585,2131231588", 0, 400, getResources().getString(R.string.desc_frog_jump), 0, 3, getResources().getString(R.string.tts_frog_jump), R.drawable.thumb_w_frog_jump));
        exerciseItems.add(new ExerciseItem("Front Lunges Twist", 1, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231596,2131231598,2131231597,2131231595,2131231596,2131231598,2131231594,2131231595", 0, 1000, getResources().getString(R.string.desc_front_lunges_twist), 0, 3, getResources().getString(R.string.tts_front_lunges_twist), R.drawable.thumb_w_front_lunges_twist));
        exerciseItems.add(new ExerciseItem("Front Thigh Stretch Left", 1, 0, 0, 0, 1, 20, 1, 1, 30, 1, "2131231599", 0, 1000, getResources().getString(R.string.desc_front_thigh_stretch_left), 0, 1, getResources().getString(R.string.tts_front_thigh_stretch_left), R.drawable.thumb_w_front_thigh_stretch_left));
        exerciseItems.add(new ExerciseItem("Front Thigh Stretch Right", 1, 0, 0, 0, 1, 20, 1, 1, 30, 1, "2131231600", 0, 1000, getResources().getString(R.string.desc_front_thigh_stretch_right), 0, 1, getResources().getString(R.string.tts_front_thigh_stretch_right), R.drawable.thumb_w_front_thigh_stretch_right));
        exerciseItems.add(new ExerciseItem("Half Squat", 1, 1, 15, 0, 0, 0, 0, 1, 30, 0, "2131231604,2131231605", 0, 700, getResources().getString(R.string.desc_half_squat), 0, 3, getResources().getString(R.string.tts_half_squat), R.drawable.thumb_w_half_squat));
        exerciseItems.add(new ExerciseItem("Half Squat Walk", 1, 1, 15, 0, 0, 0, 0, 1, 30, 0, "2131231608,2131231611,2131231610,2131231607,2131231606,2131231609", 0, 700, getResources().getString(R.string.desc_half_squat_walk), 0, 3, getResources().getString(R.string.tts_half_squat_walk), R.drawable.thumb_w_half_squat_walk));
        exerciseItems.add(new ExerciseItem("High Knee Running In Place", 1, 0, 0, 0, 1, 60, 1, 1, 60, 0, "2131231617,2131231618", 0, 500, getResources().getString(R.string.desc_high_knee_running_in_place), 0, 1, getResources().getString(R.string.tts_high_knee_running_in_place), R.drawable.thumb_w_high_knees_running_in_place));
        exerciseItems.add(new ExerciseItem("Jogging In Place", 1, 0, 0, 0, 1, 60, 1, 1, 60, 0, "2131231642,2131231640,2131231642,2131231641", 0, 300, getResources().getString(R.string.desc_jogging_in_place), 0, 1, getResources().getString(R.string.tts_jogging_in_place), R.drawable.thumb_w_jog_in_place));
        // Jumping Jacks appears a third time, after the type 4 and type 2 rows, with the same
        // values apart from the type.
        exerciseItems.add(new ExerciseItem("Jumping Jacks", 1, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231645,2131231648,2131231647,2131231644,2131231643,2131231646", 1, 300, getResources().getString(R.string.desc_jumping_jack), 0, 1, getResources().getString(R.string.tts_jumping_jacks), R.drawable.thumb_w_jumping_jacks));
        exerciseItems.add(new ExerciseItem("Kneeling Leg Lift Left", 1, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231663,2131231664", 0, 700, getResources().getString(R.string.desc_kneeling_leg_lift_left), 0, 3, getResources().getString(R.string.tts_kneeling_leg_lift_left), R.drawable.thumb_w_kneeling_leg_lift_left));
        exerciseItems.add(new ExerciseItem("Kneeling Leg Lift Right", 1, 0, 0, 0, 1, 10, 0, 1, 20, 0, "2131231665,2131231666", 0, 700, getResources().getString(R.string.desc_kneeling_leg_lift_right), 0, 3, getResources().getString(R.string.tts_kneeling_leg_lift_right), R.drawable.thumb_w_kneeling_leg_lift_right));
        exerciseItems.add(new ExerciseItem("Lateral Hop", 1, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231669,2131231672,2131231671,2131231668,2131231667,2131231670", 1, 500, getResources().getString(R.string.desc_sidehop), 0, 1, getResources().getString(R.string.tts_sidehop), R.drawable.thumb_w_lateral_hop));
        exerciseItems.add(new ExerciseItem("Lunge Knee Up Left", 1, 0, 0, 0, 1, 60, 1, 1, 120, 1, "2131231677,2131231678", 1, 900, getResources().getString(R.string.desc_lunge_knee_up_left), 0, 1, getResources().getString(R.string.tts_lunge_knee_up_left), R.drawable.thumb_w_lunge_knee_up_left));
        exerciseItems.add(new ExerciseItem("Lunge Knee Up Right", 1, 0, 0, 0, 1, 60, 1, 1, 120, 1, "2131231679,2131231680", 1, 900, getResources().getString(R.string.desc_lunge_knee_up_right), 0, 1, getResources().getString(R.string.tts_lunge_knee_up_right), R.drawable.thumb_w_lunge_knee_up_right));
        exerciseItems.add(new ExerciseItem("Opposite arm Leg Lift", 1, 1, 16, 0, 0, 0, 0, 1, 50, 0, "2131231713,2131231717,2131231716,2131231712,2131231713,2131231711,2131231715,2131231714", 0, 700, getResources().getString(R.string.desc_opposite_arm_leg_lift), 0, 3, getResources().getString(R.string.tts_opposite_arm_leg_lift), R.drawable.thumb_w_opposite_arm_leg_lift));
        exerciseItems.add(new ExerciseItem("Pigeon Stretch Left", 1, 0, 0, 0, 1, 60, 1, 1, 120, 1, "2131231718", 0, 300, getResources().getString(R.string.desc_pigeon_stretch_left), 0, 1, getResources().getString(R.string.tts_pigeon_stretch_left), R.drawable.thumb_w_pigeon_stretch_left));
        // Pigeon Stretch Right passes 1 as its thirteenth argument, where the left row passes 0;
        // the other numbers of the pair match.
        exerciseItems.add(new ExerciseItem("Pigeon Stretch Right", 1, 0, 0, 0, 1, 60, 1, 1, 120, 1, "2131231719", 1, 300, getResources().getString(R.string.desc_pigeon_stretch_right), 0, 1, getResources().getString(R.string.tts_pigeon_stretch_right), R.drawable.thumb_w_pigeon_stretch_right));
        exerciseItems.add(new ExerciseItem("Plie", 1, 0, 0, 0, 1, 20, 0, 1, 30, 0, "2131231739,2131231741,2131231740,2131231738", 0, 600, getResources().getString(R.string.desc_sumo_squat), 0, 3, getResources().getString(R.string.tts_sumo_squat), R.drawable.thumb_w_plie));
        exerciseItems.add(new ExerciseItem("Reclined Bound Angle Pose", 1, 0, 0, 0, 1, 60, 1, 1, 60, 1, "2131231753", 0, 300, getResources().getString(R.string.desc_reclined_bound_angle_pose), 0, 1, getResources().getString(R.string.tts_reclined_bound_angle_pose), R.drawable.thumb_w_reclined_bound_angle_pose));
        exerciseItems.add(new ExerciseItem("Seal Jumping Jacks", 1, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231773,2131231775,2131231773,2131231774", 0, 800, getResources().getString(R.string.desc_seal_jumping_jacks), 0, 1, getResources().getString(R.string.tts_seal_jumping_jacks), R.drawable.thumb_w_seal_jumping_jacks));
        exerciseItems.add(new ExerciseItem("Shuffle Side Squat", 1, 1, 15, 0, 0, 0, 0, 1, 30, 0, "2131231778,2131231782,2131231781,2131231777,2131231778,2131231776,2131231780,2131231779", 0, 1000, getResources().getString(R.string.desc_shuffle_squat), 0, 3, getResources().getString(R.string.tts_shuffle_squat), R.drawable.thumb_w_shuffle_side_squat));
        exerciseItems.add(new ExerciseItem("Side Kick Squat", 1, 0, 0, 0, 1, 15, 0, 1, 30, 0, "2131231786,2131231790,2131231789,2131231785,2131231784,2131231786,2131231790,2131231786,2131231788,2131231787,2131231783", 0, 700, getResources().getString(R.string.desc_side_kick_squat), 0, 3, getResources().getString(R.string.tts_side_kick_squat), R.drawable.thumb_w_side_kick_squats));
        exerciseItems.add(new ExerciseItem("Side Lunge", 1, 1, 15, 1, 1, 30, 1, 1, 60, 1, "2131231796,2131231801,2131231797,2131231795", 0, 800, getResources().getString(R.string.desc_side_lunges), 0, 1, getResources().getString(R.string.tts_side_lunges), R.drawable.thumb_w_side_lunge));
        exerciseItems.add(new ExerciseItem("Side Lunge Touch Ground", 1, 1, 30, 1, 1, 30, 1, 1, 60, 1, "2131231798,2131231800,2131231798,2131231799", 0, 800, getResources().getString(R.string.desc_side_lunge_touch_ground), 0, 1, getResources().getString(R.string.tts_side_lunge_touch_ground), R.drawable.thumb_w_side_lunge_touch_ground));
        exerciseItems.add(new ExerciseItem("Skaters", 1, 0, 0, 0, 1, 15, 0, 1, 30, 0, "2131231819,2131231823,2131231822,2131231818,2131231817,2131231821,2131231820", 0, 500, getResources().getString(R.string.desc_skaters), 0, 3, getResources().getString(R.string.tts_skaters), R.drawable.thumb_w_skaters));
        exerciseItems.add(new ExerciseItem("Jumping Squats", 1, 0, 0, 0, 1, 20, 0, 1, 20, 0, "2131231653,2131231658,2131231657,2131231651,2131231650,2131231655,2131231654,2131231649,2131231652,2131231656", 0, 400, getResources().getString(R.string.desc_jumping_squat), 0, 3, getResources().getString(R.string.tts_jumping_squat), R.drawable.thumb_w_jumping_squat));
        exerciseItems.add(new ExerciseItem("Squat Thrust", 1, 0, 0, 0, 0, 0, 0, 1, 20, 0, "2131231841,2131231843,2131231842,2131231840", 0, 500, getResources().getString(R.string.desc_squat_thrust), 0, 3, getResources().getString(R.string.tts_squat_thrust), R.drawable.thumb_w_squat_thrust));
        exerciseItems.add(new ExerciseItem("Squats", 1, 1, 10, 0, 1, 20, 0, 1, 30, 0, "2131231844,2131231845", 0, 900, getResources().getString(R.string.desc_squat), 0, 3, getResources().getString(R.string.tts_squat), R.drawable.thumb_w_squats));
        exerciseItems.add(new ExerciseItem("Standing Bicycle Crunches", 1, 0, 0, 0, 0, 0, 0, 1, 20, 0, "2131231847,2131231849,2131231848,2131231846", 0, 500, getResources().getString(R.string.desc_standing_bicycle_crunches), 0, 3, getResources().getString(R.string.tts_standing_bicycle_crunches), R.drawable.thumb_w_standing_bicycle_crunch));
        exerciseItems.add(new ExerciseItem("Step Up", 1, 1, 15, 0, 0, 0, 0, 1, 20, 0, "2131231861,2131231863,2131231862,2131231863,2131231861,2131231860,2131231862,2131231860", 0, 600, getResources().getString(R.string.desc_step_up), 0, 3, getResources().getString(R.string.tts_step_up), R.drawable.thumb_w_step_ups));
        exerciseItems.add(new ExerciseItem("Step Up With Kickback", 1, 1, 15, 0, 0, 0, 0, 1, 20, 0, "2131231871,2131231880,2131231878,2131231868,2131231867,2131231874,2131231872,2131231864,2131231870,2131231864,2131231872,2131231874,2131231867,2131231868,2131231878,2131231880,2131231871,2131231876,2131231865,2131231879,2131231877,2131231869,2131231866,2131231875,2131231873,2131231875,2131231866,2131231869,2131231877,2131231879,2131231865,2131231876", 0, 300, getResources().getString(R.string.desc_step_up_with_kick_back), 0, 3, getResources().getString(R.string.tts_step_up_with_kick_back), R.drawable.thumb_w_step_ups_with_a_kickback));
        // Wall Sit closes out near the end of the list. The list goes to insertExercises only
        // after Wind Shield Wipers, the last row, is added.
        exerciseItems.add(new ExerciseItem("Wall Sit", 1, 1, 15, 1, 1, 20, 1, 1, 30, 1, "2131231900", 0, 800, getResources().getString(R.string.desc_wall_sit), 0, 1, getResources().getString(R.string.tts_wall_sit), R.drawable.thumb_w_wall_sit));
        exerciseItems.add(new ExerciseItem("Wind Shield Wipers", 1, 1, 15, 1, 1, 30, 1, 1, 60, 1, "2131231901,2131231902", 0, 1000, getResources().getString(R.string.desc_wind_shield_wiper), 0, 1, getResources().getString(R.string.tts_wind_shield_wiper), R.drawable.thumb_w_windshield_wipers));

        // Add the collection to the database.
        database.insertExercises(exerciseItems);
    }

    /**
     * Replaces the static goalList for today, using the stored goalSetDate as a once-per-day
     * guard. When goalSetDate already equals today, it only reloads today's rows. Otherwise it
     * places today in the plan, either as the day after the latest stored day of the current week
     * or as day 1 of the next week, saves that day and week to preferences, and generates a
     * workout when today has no rows and the week still has room. It reads the static preferences
     * and database, so it must only run after onCreate has assigned them.
     */
    public static void refreshGoals() {

        int maxweek, maxday, dayOfWeek;
        String lastGoalDate;
        // The timestamp text is parsed with the pattern EEE MMM dd HH:mm:ss zzz yyyy, the layout
        // java.util.Date.toString produces, and rewritten as dd/MM/yyyy. Day and month always have
        // two digits. This string is both compared with goalSetDate and passed to
        // getGoalExercises.
        String currentDate = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");

        // Both checks read the same key. An unset key yields an empty string and falls to the else
        // branch, as does a date from an earlier day. Only an exact match with today reuses the
        // rows already planned; ignoring case changes nothing for these digit-and-slash strings.
        if (!preferences.prefs.getString("goalSetDate", "").equalsIgnoreCase("") && preferences.prefs.getString("goalSetDate", "").equalsIgnoreCase(currentDate)) {
            // On this same-day path neither day nor week is recomputed, and the list is not
            // sorted, so it keeps whatever order getGoalExercises returns.
            goalList = database.getGoalExercises(currentDate, 3);

        } else {

            // The date of the most recent stored goal day, in the same dd/MM/yyyy form that
            // parseDate reads below.
            lastGoalDate = database.getLastGoalDate(3);
            // A new day is being planned, so the completed flag from the earlier goal day is
            // cleared first. This happens even when no workout ends up generated.
            preferences.setGoalCompleted(false);

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(AppUtils.getInstance().parseDate(lastGoalDate, "dd/MM/yyyy"));
            startCal.setFirstDayOfWeek(preferences.prefs.getInt("weekStartDay", Calendar.SUNDAY));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting DAY_OF_WEEK - 1
            // days moves back to the Sunday on or before lastGoalDate. A Wednesday has value 4 and
            // moves back 3 days.
            startCal.add(Calendar.DAY_OF_MONTH, -(startCal.get(Calendar.DAY_OF_WEEK) - 1));

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(startCal.getTime());
            // endCal copies startCal's full time before adding, so the window ends exactly seven
            // days after its start, at the same time of day.
            endCal.add(Calendar.DAY_OF_MONTH, 7);

            // maxweek is the highest week stored for 3, and maxday is the highest day stored
            // within that week.
            maxweek = database.getMaxWeek(3);
            maxday = database.getMaxDayOfWeek(maxweek, 3);
            // Both tests are strict and use the current instant. With maxweek 2 and maxday 3, a
            // moment inside the window gives day 4 of week 2, and a moment outside gives day 1 of
            // week 3. A moment exactly at the window start counts as outside.
            if (Calendar.getInstance().getTime().before(endCal.getTime()) && Calendar.getInstance().getTime().after(startCal.getTime())) {
                // Still inside the week of the last goal: continue with its next day
                dayOfWeek = maxday + 1;
            } else {
                dayOfWeek = 1;
                maxweek = maxweek + 1;
            }

            // Each value gets its own synchronous commit. The count query below reads currentWeek
            // back from preferences rather than using maxweek directly, although the two hold the
            // same number at that point.
            preferences.editor.putInt("currentDay", dayOfWeek).commit();
            preferences.editor.putInt("currentWeek", maxweek).commit();

            // Looks up rows dated today before generating anything, so a day that already has rows
            // is loaded rather than generated a second time.
            goalList = database.getGoalExercises(currentDate, 3);
            if (goalList.size() <= 0) {
                // Count the training days already stored for the current week
                int storedWeek = preferences.prefs.getInt("currentWeek", 0);
                // Replaces the shared db field on the database object with a writable handle, then
                // queries that handle directly instead of going through a WorkoutDatabase method.
                database.db = database.getWritableDatabase();
                // GROUP BY goal_dayOfWeek leaves one row per distinct stored day, so the cursor
                // count is the number of days already planned in that week, not the number of
                // exercises. storedWeek is an int, so only digits are joined into the SQL text.
                String query = "SELECT * FROM tbl_goal WHERE goal_week = " + storedWeek + " group by goal_dayOfWeek";
                Cursor cursor = database.db.rawQuery(query, null);
                int trainingDayCount = cursor.getCount();
                // Closed as soon as the count is read, since only the row count is needed.
                cursor.close();
                // A workout is generated only while the week has room. With weeklyTrainingDays at
                // its default of 5 and days 1 to 5 already stored, the count is 5, nothing is
                // generated, and goalList stays empty.
                if(trainingDayCount<preferences.prefs.getInt("weeklyTrainingDays", 5)){
                    // The arguments are the weekly day target, the day and week worked out above,
                    // the same 3 used throughout, and 1. The returned list becomes goalList.
                    goalList = database.generateWorkout(preferences.prefs.getInt("weeklyTrainingDays", 5), dayOfWeek, maxweek , 3,1);
                }
            }

            // goalSetDate is written only when there are rows. A day that stays empty is therefore
            // planned again on the next call instead of counting as done. The null test covers a
            // null list from either lookup.
            if (goalList != null && goalList.size() > 0) {
                preferences.editor.putString("goalSetDate", currentDate).commit();
            }

            // Sorts the new list in place with MainComparator. Only this branch sorts, after
            // goalList holds its new list.
            Collections.sort(goalList, MainComparator.INSTANCE);
        }

    }

    /**
     * Fills the database for the stored gender once, while the isExerciseAdded flag is unset.
     * onPreExecute shows a progress dialog on the main thread, and doInBackground builds and
     * inserts the exercises and schedule on a worker thread. onPostExecute then dismisses the
     * dialog, sets the flag and plans today's goals. As an inner class it uses the activity's
     * resources and its progressDialog field, and it holds a reference to the activity until it
     * finishes.
     */
    public class ExerciseSetupTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The message is read before the dialog is built, so it is ready to set once the
            // custom layout is in place.
            String message = getResources().getString(R.string.msg_setting_up_exercise);
            ProgressDialog dialog = new ProgressDialog(MainActivity.this);
            try {
                // show runs before setContentView, so the custom layout replaces the layout the
                // dialog installs when it is created. A BadTokenException from show is caught, and
                // the steps below still run.
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                // the activity window is no longer available
            }
            // Not cancellable, so the user cannot close the dialog while seeding runs.
            // onPostExecute is the only place it is closed.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_progress);
            // A transparent window background means only the dialog_progress layout itself is
            // drawn. The casts on the next two lines require spinner1 to be a CamomileSpinner
            // whose background is an AnimationDrawable, and txtMsg to be a TextView.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ((AnimationDrawable) ((CamomileSpinner) dialog.findViewById(R.id.spinner1)).getBackground()).start();
            ((TextView) dialog.findViewById(R.id.txtMsg)).setText(message);
            // Kept on the activity so onPostExecute, a separate callback, can reach the same
            // dialog.
            progressDialog = dialog;
        }

        @Override
        public Void doInBackground(Void... arg0) {

            // Gender 0 takes the men's data, and every other value takes the women's. In both
            // branches the exercises are populated before the schedule rows are built and
            // inserted.
            if (preferences.getGender()==0){
                populateMenExercises();

                // In both branches the second argument runs from 1 to 7. Within each value n, the
                // third argument counts from 1 to n, giving 28 rows. The fourth argument follows
                // the size of the quoted list: 1 for five entries, 2 for three, 3 for two and 6
                // for one.
                ArrayList<ScheduleItem> DbManMapCollection = new ArrayList<>();
                DbManMapCollection.add(new ScheduleItem("1,3,2,5,4", 1, 1, 1));
                DbManMapCollection.add(new ScheduleItem("3,2,5", 2, 1, 2));
                DbManMapCollection.add(new ScheduleItem("1,4", 2, 2, 3));
                DbManMapCollection.add(new ScheduleItem("3,2,5", 3, 1, 2));
                DbManMapCollection.add(new ScheduleItem("1,4", 3, 2, 3));
                DbManMapCollection.add(new ScheduleItem("1,3,2,5,4", 3, 3, 1));
                DbManMapCollection.add(new ScheduleItem("3", 4, 1, 6));
                DbManMapCollection.add(new ScheduleItem("2,5", 4, 2, 3));
                DbManMapCollection.add(new ScheduleItem("1", 4, 3, 6));
                DbManMapCollection.add(new ScheduleItem("4", 4, 4, 6));
                DbManMapCollection.add(new ScheduleItem("3", 5, 1, 6));
                DbManMapCollection.add(new ScheduleItem("2", 5, 2, 6));
                DbManMapCollection.add(new ScheduleItem("5", 5, 3, 6));
                DbManMapCollection.add(new ScheduleItem("1", 5, 4, 6));
                DbManMapCollection.add(new ScheduleItem("4", 5, 5, 6));
                DbManMapCollection.add(new ScheduleItem("3", 6, 1, 6));
                DbManMapCollection.add(new ScheduleItem("2", 6, 2, 6));
                DbManMapCollection.add(new ScheduleItem("5", 6, 3, 6));
                DbManMapCollection.add(new ScheduleItem("1", 6, 4, 6));
                DbManMapCollection.add(new ScheduleItem("4", 6, 5, 6));
                DbManMapCollection.add(new ScheduleItem("1,3,2,5,4", 6, 6, 1));
                DbManMapCollection.add(new ScheduleItem("3", 7, 1, 6));
                DbManMapCollection.add(new ScheduleItem("2", 7, 2, 6));
                DbManMapCollection.add(new ScheduleItem("5", 7, 3, 6));
                DbManMapCollection.add(new ScheduleItem("1", 7, 4, 6));
                DbManMapCollection.add(new ScheduleItem("4", 7, 5, 6));
                DbManMapCollection.add(new ScheduleItem("3,2,5", 7, 6, 2));
                // The last men's row, the seventh under second argument 7. After it the list of 28
                // goes to insertWorkoutDetails in one call.
                DbManMapCollection.add(new ScheduleItem("1,4", 7, 7, 3));
                // Add the collection to the database.
                database.insertWorkoutDetails(DbManMapCollection);
            }else{
                // The women's branch builds the same 28-row triangle as the men's, with quoted
                // lists drawn from 1, 2, 4 and 6.
                populateWomenExercises();

                ArrayList<ScheduleItem> DbWomanMapCollection = new ArrayList<>();
                DbWomanMapCollection.add(new ScheduleItem("1,2,4", 1, 1, 2));
                DbWomanMapCollection.add(new ScheduleItem("4,1", 2, 1, 3));
                DbWomanMapCollection.add(new ScheduleItem("2,6", 2, 2, 3));
                DbWomanMapCollection.add(new ScheduleItem("2", 3, 1, 6));
                DbWomanMapCollection.add(new ScheduleItem("4", 3, 2, 6));
                DbWomanMapCollection.add(new ScheduleItem("1", 3, 3, 6));
                DbWomanMapCollection.add(new ScheduleItem("6", 4, 1, 6));
                DbWomanMapCollection.add(new ScheduleItem("2", 4, 2, 6));
                DbWomanMapCollection.add(new ScheduleItem("1", 4, 3, 6));
                DbWomanMapCollection.add(new ScheduleItem("4", 4, 4, 6));
                DbWomanMapCollection.add(new ScheduleItem("1,2,4", 5, 1, 2));
                DbWomanMapCollection.add(new ScheduleItem("2", 5, 2, 6));
                DbWomanMapCollection.add(new ScheduleItem("6", 5, 3, 6));
                DbWomanMapCollection.add(new ScheduleItem("1", 5, 4, 6));
                DbWomanMapCollection.add(new ScheduleItem("4", 5, 5, 6));
                DbWomanMapCollection.add(new ScheduleItem("1,4", 6, 1, 3));
                DbWomanMapCollection.add(new ScheduleItem("2", 6, 2, 6));
                DbWomanMapCollection.add(new ScheduleItem("6", 6, 3, 6));
                DbWomanMapCollection.add(new ScheduleItem("1", 6, 4, 6));
                DbWomanMapCollection.add(new ScheduleItem("4", 6, 5, 6));
                DbWomanMapCollection.add(new ScheduleItem("2,6", 6, 6, 3));
                DbWomanMapCollection.add(new ScheduleItem("1,4", 7, 1, 3));
                DbWomanMapCollection.add(new ScheduleItem("2", 7, 2, 6));
                DbWomanMapCollection.add(new ScheduleItem("6", 7, 3, 6));
                DbWomanMapCollection.add(new ScheduleItem("1", 7, 4, 6));
                DbWomanMapCollection.add(new ScheduleItem("4", 7, 5, 6));
                DbWomanMapCollection.add(new ScheduleItem("2,6", 7, 6, 3));
                // The last women's row, which repeats the three-entry list of the first row with
                // second and third arguments of 7.
                DbWomanMapCollection.add(new ScheduleItem("1,2,4", 7, 7, 2));
                // Add the collection to the database.
                database.insertWorkoutDetails(DbWomanMapCollection);
            }

            // The Void result carries nothing. Returning normally is what lets onPostExecute run
            // next on the main thread.
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // progressDialog is set in onPreExecute before this runs, so the check only matters if
            // the field is still null.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The flag is set here, after both inserts have returned. If the process ends before
            // this point, the flag stays false and the next onCreate starts the task again.
            preferences.editor.putBoolean("isExerciseAdded", true).commit();
            // Planning waits until seeding is done, because refreshGoals reads and writes the goal
            // data in the database that this task has just filled.
            refreshGoals();
        }
    }

    /**
     * The order of steps matters. preferences and database are assigned before either path that
     * reaches refreshGoals. The seeding path runs asynchronously, so the rest of onCreate,
     * including committing HomeFragment, continues while the task may still be working and
     * goalList still holds its earlier value. The remaining steps set up the image loader, the
     * drawer menu, the toolbar toggle and the header image.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        fragmentManager = getSupportFragmentManager();
        // This transaction stays open through the setup below and is committed only at the end,
        // with HomeFragment as the first screen.
        fragmentTransaction = fragmentManager.beginTransaction();
        getWindowManager().getDefaultDisplay();

        preferences = new PreferencesManager(this);
        database = WorkoutDatabase.getInstance(this);
        // A missing key reads as false and so counts as not yet seeded.
        if (!preferences.prefs.getBoolean("isExerciseAdded", false)) {
            ExerciseSetupTask task = new ExerciseSetupTask();
            task.execute();
        } else {
            refreshGoals();
        }

        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.resetViewBeforeLoading(true);
        imageOptions = optionsBuilder.build();
        // The options are built before init, and init uses the library's default configuration for
        // this context. init must come before the displayImage call for the drawer header further
        // down.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));

        // CREATE ITEMS
        menuTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));

        menuTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));

        // The layout must declare a DuoDrawerLayout with this id, or the cast fails with a
        // ClassCastException.
        drawerLayout = (DuoDrawerLayout) findViewById(R.id.drawer);

        // MENU
        DuoMenuView duoMenuView = (DuoMenuView) drawerLayout.getMenuView();

        // SETUP ACTIONBAR ACTIONS
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar through the AppCompat delegate. The drawer toggle
        // below draws its indicator there.
        getDelegate().setSupportActionBar(toolbar);

        // CREATE ITEMS
        ArrayList<Drawable> menuIcons = new ArrayList<>();

        // The icons are added in menu order, so icon i pairs with menuTitles entry i. Seven are
        // added, matching positions 1 to 7 handled by openMenuFragment.
        menuIcons.add(getDrawable(R.drawable.icon_menu));
        menuIcons.add(getDrawable(R.drawable.icon_goals));
        menuIcons.add(getDrawable(R.drawable.icon_reminder));
        menuIcons.add(getDrawable(R.drawable.icon_report));
        menuIcons.add(getDrawable(R.drawable.icon_rateus_sm));
        menuIcons.add(getDrawable(R.drawable.icon_setting_sm));
        menuIcons.add(getDrawable(R.drawable.icon_share_sm));

        // The adapter takes both lists as built. Highlighting row 0 and its title matches the
        // HomeFragment committed at the end of this method.
        menuAdapter = new ItemSelectorAdapter(menuTitles, menuIcons);
        menuAdapter.setItemSelected(0, true);
        setTitle(menuTitles.get(0));

        // Menu click callbacks come to this activity as its OnMenuClickListener.
        duoMenuView.setOnMenuClickListener(this);
        duoMenuView.setAdapter(menuAdapter);

        // SETUP ACTIONBAR TOGGLE
        DrawerToggle actionBarDrawerToggle = new DrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open,  /* "open drawer" description */
                R.string.navigation_drawer_close  /* "close drawer" description */
        );
        // Registers the toggle for drawer events. The block below then sets its starting state by
        // hand.
        drawerLayout.setDrawerListener(actionBarDrawerToggle);

        // Sync the toggle arrow and the up indicator with the drawer state
        if (actionBarDrawerToggle.drawerLayout.isDrawerOpen()) {
            // The slider sits at 1.0 when the drawer is already open and at 0.0 otherwise, so the
            // indicator matches the drawer from the first frame.
            actionBarDrawerToggle.slider.setPosition(1.0F);
        } else {
            actionBarDrawerToggle.slider.setPosition(0.0F);
        }
        // The slider is used directly as the up-indicator drawable. The cast fails with a
        // ClassCastException if the slider is not a Drawable.
        Drawable upIndicator = (Drawable) actionBarDrawerToggle.slider;
        // When the drawer is open, the close description is used, since pressing the indicator
        // would then close it; when it is closed, the open description is used.
        int contentDescRes = actionBarDrawerToggle.drawerLayout.isDrawerOpen() ? actionBarDrawerToggle.closeDrawerContentDescRes : actionBarDrawerToggle.openDrawerContentDescRes;
        // The warnedForDisplayHomeAsUp flag limits this warning to once per toggle instance. It
        // logs only while the navigation icon is not visible.
        if (!actionBarDrawerToggle.warnedForDisplayHomeAsUp && !actionBarDrawerToggle.activityDelegate.isNavigationVisible()) {
            Log.w("DuoDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            actionBarDrawerToggle.warnedForDisplayHomeAsUp = true;
        }
        // Applies the chosen drawable and description through the toggle's activity delegate.
        actionBarDrawerToggle.activityDelegate.setActionBarUpIndicator(upIndicator, contentDescRes);

        menuAdapter.setItemSelected(0, true);
        setTitle(menuTitles.get(0));

        ImageView imgDrawerHeader = (ImageView) findViewById(R.id.imgDrawerHeader);

        if (preferences.getGender() == 0) {
            imageLoader.displayImage("assets://navigation_man_bg.png", imgDrawerHeader, imageOptions);
        } else {
            imageLoader.displayImage("assets://navigation_woman_bg.png", imgDrawerHeader, imageOptions);
        }

        // The first screen fades in, rather than using the slide pair of later switches. The tag
        // HomeFragment is what onBackPressed compares against.
        fragmentTransaction.setCustomAnimations(R.anim.fade_in_anim, R.anim.fade_out_anim);
        fragmentTransaction.replace(R.id.frameMainContent,new HomeFragment(),"HomeFragment");
        fragmentTransaction.commit();
    }

    /**
     * Replaces the default back handling: super.onBackPressed is never called, so the activity
     * closes only through the exit dialog. The result depends on what sits in frameMainContent.
     * Home asks whether to exit, a goal detail returns to the list or challenge that matches
     * selectedMode, and any other screen returns to Home.
     */
    @Override
    public void onBackPressed() {
        // The manager is fetched again and a new transaction is begun on every press. The mirrored
        // slide animations make the move look backward.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        // Compares the fragment in the frame with the one tagged HomeFragment by identity. If the
        // frame is empty and no fragment carries that tag, both sides are null and this branch is
        // taken.
        if(fragmentManager.findFragmentById(R.id.frameMainContent)==fragmentManager.findFragmentByTag("HomeFragment"))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.txtAlertHome));
            builder.setMessage(getResources().getString(R.string.txtAskExitApp));
            // Yes dismisses the dialog and finishes the activity; Not now only dismisses it.
            builder.setPositiveButton(getResources().getString(R.string.txtYesExit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) { dialog.dismiss(); finish(); }
            });
            builder.setNegativeButton(getResources().getString(R.string.txtNotNow), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) { dialog.dismiss(); }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            // Returning skips the commit at the end, so the empty transaction begun above is
            // dropped.
            return;
        }
        else if(fragmentManager.findFragmentById(R.id.frameMainContent)==fragmentManager.findFragmentByTag("GoalDetailFragment"))
        {
            // Mode 3 replans before showing the list. refreshGoals may have put a new list in
            // goalList, and currentGoalList is pointed at it, so the rebuilt GoalFragment receives
            // the current list.
            if(MainActivity.selectedMode==3) {
                refreshGoals();
                MainActivity.currentGoalList = MainActivity.goalList;
                fragmentTransaction.replace(R.id.frameMainContent, GoalFragment.newInstance(MainActivity.currentGoalList, MainActivity.selectedMode), "GoalFragment");
            }else if(MainActivity.selectedMode==1){
                // Static fields on the challenge fragments are set to 0 before the new instance is
                // created, so the new fragment reads 0 there. The same is done for
                // LowerBodyChallengeFragment.savedPosition in mode 2.
                FullBodyChallengeFragment.currentDay = 0;
                fragmentTransaction.replace(R.id.frameMainContent, new FullBodyChallengeFragment(), "FullBodyChallengeFragment");
            } else if(MainActivity.selectedMode==2){
                LowerBodyChallengeFragment.savedPosition = 0;
                fragmentTransaction.replace(R.id.frameMainContent, new LowerBodyChallengeFragment(), "LowerBodyChallengeFragment");
            } else if(MainActivity.selectedMode==0){
                // Mode 0 loads exercises by this activity's static currentWeek and currentDay.
                // These fields are separate from the preference keys that refreshGoals writes.
                MainActivity.currentGoalList = MainActivity.database.getExercisesByType(MainActivity.currentWeek, MainActivity.currentDay);
                fragmentTransaction.replace(R.id.frameMainContent, GoalFragment.newInstance(MainActivity.currentGoalList, MainActivity.selectedMode), "GoalFragment");
            } else {
                // Any other mode leaves the detail screen in place, because returning skips the
                // commit.
                return;
            }
        }
        else
        {
            // Every other screen goes back to Home, with the literal title Home and the first
            // drawer row highlighted, the same row onCreate highlights.
            setTitle("Home");
            menuAdapter.setItemSelected(0, true);
            fragmentTransaction.replace(R.id.frameMainContent, new HomeFragment(), "HomeFragment");
        }
        // Reached only from the goal-detail branches for modes 3, 1, 2 and 0 and from the Home
        // fallback.
        fragmentTransaction.commit();
    }
}
