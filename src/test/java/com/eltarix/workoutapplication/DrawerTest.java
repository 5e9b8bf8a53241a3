/*
 * Exercises MainActivity's DuoDrawerLayout menu under Robolectric. Each test opens the main screen
 * through MainScreen.open, then clicks views and gives the main looper 400 ms after every action,
 * so that posted work has run before the checks on the drawer state, the fragment in
 * frameMainContent, the title and any dialog shown.
 */
package com.eltarix.workoutapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.drawerview.DuoDrawerLayout;
import com.eltarix.workoutapplication.drawerview.DuoMenuView;

import app.exercise.ui.AboutUsFragment;
import app.exercise.ui.GoalFragment;
import app.exercise.ui.HomeFragment;
import app.exercise.ui.ReminderFragment;
import app.exercise.ui.SettingsFragment;
import app.exercise.ui.WeightReportFragment;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import app.exercise.ui.MainScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The main screen's drawer: the toolbar button opens it, each title opens its screen, back returns Home. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void eachMenuTitleOpensItsScreen() throws Exception {
        MainActivity activity = openMainScreen();
        DuoDrawerLayout drawer = activity.findViewById(R.id.drawer);
        // optionsLayout holds one child view per menu row, in the same order as titles below.
        ViewGroup rows = ((DuoMenuView) drawer.getMenuView()).optionsLayout;
        String[] titles = {"Home", "Goals", "Reminder", "Report", "Rate us", "Settings", "About us"};
        Class<?>[] screens = {HomeFragment.class, GoalFragment.class, ReminderFragment.class,
                WeightReportFragment.class, null, SettingsFragment.class, AboutUsFragment.class};
        assertEquals(titles.length, rows.getChildCount());
        // Goes from the last row to the first, reopening the drawer each time, so the final pick
        // is Home.
        for (int i = titles.length - 1; i >= 0; i--) {
            // The toolbar's navigation ImageButton opens the drawer; clicking a row closes it.
            click(navigationButton(activity));
            assertTrue(drawer.isDrawerOpen());
            View row = rows.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.txtOption)).getText().toString());
            click(row);
            assertFalse(drawer.isDrawerOpen());
            // Rate us opens no screen: it shows a dialog asking to rate the app, which is
            // dismissed before the next row.
            if (screens[i] == null) {
                Dialog rate = ShadowDialog.getLatestDialog();
                assertTrue(rate.isShowing());
                assertEquals(activity.getString(R.string.txtAskRateApp), ((TextView) rate.findViewById(android.R.id.message)).getText().toString());
                rate.dismiss();
                continue;
            }
            // The title is passed as the failure message, so a wrong screen names its row.
            assertTrue(titles[i], screens[i].isInstance(content(activity)));
            assertEquals(titles[i], activity.getTitle().toString());
        }
    }

    @Test
    public void backGoesHomeThenAsksToExit() throws Exception {
        MainActivity activity = openMainScreen();
        // Index 6 is About us in the menu order checked above.
        activity.openMenuFragment(6);
        idle();
        // From any screen other than Home, back returns to Home instead of leaving.
        activity.onBackPressed();
        idle();
        assertTrue(content(activity) instanceof HomeFragment);

        // From Home, back asks first, and the positive button then finishes the activity.
        activity.onBackPressed();
        idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to exit?", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /** Rule: a menu row bound again keeps one place, so the row picked is the one selected. */
    @Test
    public void aReboundMenuRowIsSelected() throws Exception {
        MainActivity activity = openMainScreen();
        ViewGroup rows = ((DuoMenuView) ((DuoDrawerLayout) activity.findViewById(R.id.drawer)).getMenuView()).optionsLayout;
        View first = rows.getChildAt(0);
        // Binds row 0 again, handing back its own view as the recycled one.
        activity.menuAdapter.getView(0, first, rows);
        activity.menuAdapter.setItemSelected(0, true);
        assertTrue(first.isSelected());
        assertFalse(rows.getChildAt(1).isSelected());
        // selectorViews still has one entry per row, so binding again added no second entry for
        // row 0.
        assertEquals(rows.getChildCount(), activity.menuAdapter.selectorViews.size());
    }

    private static MainActivity openMainScreen() throws Exception {
        return MainScreen.open(0);
    }

    private static View navigationButton(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Returns the first ImageButton child; the AssertionError covers a toolbar that has none.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    private static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameMainContent);
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        // 400 ms of simulated time is the wait every click in this class uses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
