/*
 * Exercises the settings screen, opened from the drawer's index 6 after a user of 70 Kg and 175 Cm
 * is saved to the database. Most tests click a row, fill its dialog through saveInDialog and then
 * read the value back from prefs or WorkoutDatabase and from the row's text, so each checks both
 * storage and display. Two tests then start GoalDetailActivity, after pointing
 * MainActivity.currentGoalList at goalList, to show the player using the stored countdown, rest
 * and switch values. The gender tests follow the confirm dialog to the catalogue reset and the
 * restarted main screen.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;
import com.eltarix.workoutapplication.Activity.MainActivity;

import app.history.WorkoutDatabase;
import app.model.Measurement;
import app.util.AppUtils;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Locale;

/** Settings: every row's dialog saves its value, the row shows it again; switches; gender change with reset. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private MainActivity activity;
    private View root;

    private void openSettings(int gender) throws Exception {
        Measurement user = new Measurement();
        user.gender = gender;
        user.weight = 70;
        user.weightUnit = "Kg";
        user.height = 175;
        user.heightUnit = "Cm";
        // Saved before the screen opens, so the fragment's rows are filled from this user.
        new WorkoutDatabase(RuntimeEnvironment.getApplication()).saveUser(user);
        activity = MainScreen.open(gender);
        activity.openMenuFragment(6);
        MainScreen.idle();
        // Later lookups go through this fragment's view, found by its tag, rather than through the
        // activity.
        root = activity.getSupportFragmentManager().findFragmentByTag("SettingFragment").getView();
    }

    private String row(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
    }

    /** Clicks a row, fills the dialog's field and saves. */
    private Dialog saveInDialog(int rowId, int fieldId, String value) {
        MainScreen.click(root.findViewById(rowId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(fieldId)).setText(value);
        MainScreen.click(dialog.findViewById(R.id.btnSave));
        // The dialog closing shows the save was accepted; a dialog still showing stops the test
        // here.
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void rowsShowTheStoredUser() throws Exception {
        openSettings(0);
        assertEquals("Male", row(R.id.txtGender));
        assertEquals("Beginner", row(R.id.txtWorkoutType));
        assertEquals("175", row(R.id.txtHeight));
        assertEquals("70", row(R.id.txtWeight));
        assertEquals("Cm/Kg", row(R.id.txtUnits));
        assertEquals("30 SEC", row(R.id.txtRestTime));
    }

    @Test
    public void restAndCountdownTimesEachSaveTheirOwnKey() throws Exception {
        openSettings(0);
        saveInDialog(R.id.llRestSetTime, R.id.editTime, "25");
        assertEquals(25, prefs().getInt("restTimeInSec", 0));
        assertEquals("25 SEC", row(R.id.txtRestTime));

        MainScreen.click(root.findViewById(R.id.llCountdownTime));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.txtCountdownTime), ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        // The countdown dialog reuses the editTime field of the rest dialog but starts from its
        // own value, 30, not the 25 just saved for rest.
        assertEquals("30", ((EditText) dialog.findViewById(R.id.editTime)).getText().toString());
        ((EditText) dialog.findViewById(R.id.editTime)).setText("12");
        MainScreen.click(dialog.findViewById(R.id.btnSave));
        assertEquals(12, prefs().getInt("countDownTimeInSec", 0));
        // Saving the countdown leaves restTimeInSec at 25, so the two dialogs write separate keys.
        assertEquals(25, prefs().getInt("restTimeInSec", 0));
        assertEquals("25 SEC", row(R.id.txtRestTime));

        MainScreen.click(root.findViewById(R.id.llCountdownTime));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("12", ((EditText) dialog.findViewById(R.id.editTime)).getText().toString());
        MainScreen.click(dialog.findViewById(R.id.btnCancel));
        assertFalse(dialog.isShowing());

        // The player's first countdown runs for the countdown time, and the ring counts against it;
        // the rests after an exercise keep the rest time.
        MainActivity.currentGoalList = MainActivity.goalList;
        GoalDetailActivity player = Robolectric.buildActivity(GoalDetailActivity.class, new Intent().putExtra("startFrom", 0)).setup().get();
        assertEquals(12.0, ReflectionHelpers.<Double>getField(player.circularProgress, "maxProgress"), 0);
        // The clock moves 11 s, still under the 12 s countdown, so the timer overlay is up and the
        // ring's maximum is still 12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(12.0, ReflectionHelpers.<Double>getField(player.circularProgress, "maxProgress"), 0);
        assertEquals(View.VISIBLE, player.findViewById(R.id.relTimer).getVisibility());
        // Two more seconds, 13 in all, passes the 12 s countdown and the overlay is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, player.findViewById(R.id.relTimer).getVisibility());
        MainScreen.click(player.findViewById(R.id.imgDone));
        // After the exercise is marked done the ring's maximum becomes the 25 s rest time.
        assertEquals(25.0, ReflectionHelpers.<Double>getField(player.circularProgress, "maxProgress"), 0);
    }

    @Test
    public void unitsWeightHeightAndLevelDialogsSaveAndShow() throws Exception {
        openSettings(0);
        WorkoutDatabase db = new WorkoutDatabase(activity);

        MainScreen.click(root.findViewById(R.id.llUnits));
        Dialog units = ShadowDialog.getLatestDialog();
        // In the units dialog rdIntermediate is the In/Lbs choice and rdAdvance is hidden.
        assertEquals(View.GONE, units.findViewById(R.id.rdAdvance).getVisibility());
        ((RadioButton) units.findViewById(R.id.rdIntermediate)).setChecked(true);
        MainScreen.click(units.findViewById(R.id.btnSave));
        assertEquals("In/Lbs", row(R.id.txtUnits));
        assertEquals("Lbs", db.getUser().weightUnit);
        assertEquals("In", db.getUser().heightUnit);
        // 175 cm in feet and inches: 175 / 2.54 is about 68.9 in, shown as 5' 9.
        assertEquals("5' 9", row(R.id.txtHeight));

        // weight in pounds is stored in kg and shown in pounds
        saveInDialog(R.id.llWeight, R.id.editTime, "176");
        // The stored weight equals poundsToKilograms(176), and the row converts it back to 176.
        assertEquals(AppUtils.getInstance().poundsToKilograms(176), db.getUser().weight, 0.001);
        assertEquals("176", row(R.id.txtWeight));

        // height in feet and inches is stored in cm
        MainScreen.click(root.findViewById(R.id.llHeight));
        Dialog height = ShadowDialog.getLatestDialog();
        assertEquals("5", ((EditText) height.findViewById(R.id.editFeet)).getText().toString().trim());
        assertEquals("9", ((EditText) height.findViewById(R.id.editInch)).getText().toString().trim());
        ((EditText) height.findViewById(R.id.editFeet)).setText("5");
        ((EditText) height.findViewById(R.id.editInch)).setText("7");
        MainScreen.click(height.findViewById(R.id.btnSave));
        // 5 ft 7 in is 67 in, and 67 × 2.54 = 170.18 cm is what gets stored.
        assertEquals(170.18, db.getUser().height, 0.001);
        assertEquals("5' 7", row(R.id.txtHeight));

        MainScreen.click(root.findViewById(R.id.llWorkoutFor));
        Dialog level = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) level.findViewById(R.id.rdBeginner)).isChecked());
        ((RadioButton) level.findViewById(R.id.rdAdvance)).setChecked(true);
        MainScreen.click(level.findViewById(R.id.btnSave));
        assertEquals("Advanced", row(R.id.txtWorkoutType));
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT user_workout_type FROM tbl_user", null)) {
            assertTrue(c.moveToFirst());
            // The Advanced choice is stored as 2 in tbl_user's user_workout_type column.
            assertEquals(2, c.getInt(0));
        }
    }

    /** Rule: back in Cm/Kg, the rows show the stored kg and cm values as they are. */
    @Test
    public void metricUnitsShowTheStoredValues() throws Exception {
        openSettings(0);
        // In Cm/Kg the height dialog takes centimetres in editFeet, and 182.5 keeps its decimal.
        saveInDialog(R.id.llHeight, R.id.editFeet, "182.5");
        assertEquals("182.5", row(R.id.txtHeight));
        saveInDialog(R.id.llWeight, R.id.editTime, "81.25");
        assertEquals("81.25", row(R.id.txtWeight));
        assertEquals(81.25, new WorkoutDatabase(activity).getUser().weight, 0.001);
    }

    /** Rule: in a comma locale the weight the dialog shows reads back; a lone point keeps the weight. */
    @Test
    public void weightDialogReadsItsCommaDecimalAndKeepsTheWeightOnAPartialNumber() throws Exception {
        openSettings(0);
        WorkoutDatabase db = new WorkoutDatabase(activity);
        // Stored under the default locale first, so the German locale below only affects how the
        // dialog shows and reads the number.
        saveInDialog(R.id.llWeight, R.id.editTime, "70.5");
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            MainScreen.click(root.findViewById(R.id.llWeight));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // German formatting shows the decimal separator as a comma, and saving that text
            // unchanged must read back 70.5.
            assertEquals("70,5", ((EditText) dialog.findViewById(R.id.editTime)).getText().toString());
            MainScreen.click(dialog.findViewById(R.id.btnSave));
            assertEquals(70.5, db.getUser().weight, 0.001);
        } finally {
            // Restored in finally so a failed assert does not leave the German locale in place for
            // later code.
            Locale.setDefault(locale);
        }
        // A lone "." is not a number, so the stored weight must stay at 70.5.
        saveInDialog(R.id.llWeight, R.id.editTime, ".");
        assertEquals(70.5, db.getUser().weight, 0.001);
    }

    @Test
    public void switchesStoreWhatThePlayerReads() throws Exception {
        openSettings(0);
        MainScreen.click(root.findViewById(R.id.switchMute));
        MainScreen.click(root.findViewById(R.id.switchVoiceGuide));
        MainScreen.click(root.findViewById(R.id.switchScreenOnOff));
        // Each switch was clicked once, so each pref holds the opposite of the default passed
        // here.
        assertTrue(prefs().getBoolean("soundMute", false));
        assertFalse(prefs().getBoolean("soundVoiceGuide", true));
        assertFalse(prefs().getBoolean("screenOn", true));
        // The voice guide switch, now off, is drawn at half alpha while the mute switch stays
        // fully opaque.
        assertEquals(0.5f, root.findViewById(R.id.switchVoiceGuide).getAlpha(), 0.001);
        assertEquals(1f, root.findViewById(R.id.switchMute).getAlpha(), 0.001);
        // The player then starts muted, without the voice guide and without keeping the screen on.
        MainActivity.currentGoalList = MainActivity.goalList;
        GoalDetailActivity player = Robolectric.buildActivity(GoalDetailActivity.class, new Intent().putExtra("startFrom", 0)).setup().get();
        assertFalse(player.findViewById(R.id.btnSound).isSelected());
        assertNull(player.tts);
        // The keep-screen-on flag must be clear on the player's window.
        assertEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void genderChangeResetsAndRebuildsTheCatalogue() throws Exception {
        openSettings(0);
        WorkoutDatabase db = new WorkoutDatabase(activity);

        MainScreen.click(root.findViewById(R.id.llEditGender));
        Dialog genderDialog = ShadowDialog.getLatestDialog();
        MainScreen.click(genderDialog.findViewById(R.id.btnWoman));
        // Picking Woman alone changes nothing shown; the change waits for the confirm dialog that
        // cancelling the gender dialog brings up.
        assertEquals("Male", row(R.id.txtGender));
        genderDialog.cancel();
        MainScreen.idle();

        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // After confirming, the checks below expect gender 1 in prefs and the user row,
        // isExerciseAdded cleared, tbl_exercise and tbl_goal empty, and a started MainActivity.
        MainScreen.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(1, prefs().getInt("gender", 0));
        assertEquals(1, db.getUser().gender);
        assertFalse(prefs().getBoolean("isExerciseAdded", true));
        assertEquals(0, count(db, "tbl_exercise"));
        assertEquals(0, count(db, "tbl_goal"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // the restarted main screen sets up the women's catalogue
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Same polling as MainScreen.awaitCatalogue, up to about 30 s, since the restarted
        // activity refills the catalogue in the background.
        for (int i = 0; i < 1500 && !prefs().getBoolean("isExerciseAdded", false); i++) {
            Thread.sleep(20);
            MainScreen.idle();
        }
        assertTrue(prefs().getBoolean("isExerciseAdded", false));
        // Broad Jumping Jacks present and Pike Push-Ups absent show the rebuilt catalogue follows
        // the new gender.
        assertTrue(count(db, "tbl_exercise WHERE exercise_name = 'Broad Jumping Jacks'") > 0);
        assertEquals(0, count(db, "tbl_exercise WHERE exercise_name = 'Pike Push-Ups'"));
    }

    @Test
    public void cancellingTheGenderChangeKeepsTheGender() throws Exception {
        openSettings(0);
        MainScreen.click(root.findViewById(R.id.llEditGender));
        Dialog genderDialog = ShadowDialog.getLatestDialog();
        MainScreen.click(genderDialog.findViewById(R.id.btnWoman));
        genderDialog.cancel();
        MainScreen.idle();
        // The negative button declines, so gender stays 0 in prefs, in the fragment's static
        // workout and in the database, and the catalogue keeps its rows.
        MainScreen.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(0, prefs().getInt("gender", 0));
        assertEquals(0, SettingsFragment.workout.gender);
        assertEquals(0, new WorkoutDatabase(activity).getUser().gender);
        assertTrue(count(new WorkoutDatabase(activity), "tbl_exercise") > 0);
        assertEquals("Male", row(R.id.txtGender));
    }

    /**
     * from is pasted after FROM, so callers may append a WHERE clause; COUNT(*) always yields one
     * row, so moveToFirst's result is not checked, and try-with-resources closes the cursor.
     */
    private static int count(WorkoutDatabase db, String from) {
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + from, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
