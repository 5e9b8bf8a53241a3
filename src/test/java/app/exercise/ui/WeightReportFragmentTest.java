/*
 * Drives the Report screen under Robolectric. openReport stores a user profile, opens the main
 * screen, switches to the report item and waits for its day strip before it returns the fragment.
 * Each test then edits fields or clicks buttons and checks the shown text, the stored rows and the
 * chart. Saving from the add-weight dialog rebuilds the screen, so tests look the fragment up
 * again by its "ReportFragment" tag instead of keeping the old reference. The helpers read the BMI
 * marker as the left padding of the scale row, find chart points by a day number counted from a
 * base day, and read goal weights straight from tbl_goal.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.CalendarActivity;
import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.HorizontalCalendar.HorizontalCalendarView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import app.calendar.CalendarAdapter;
import app.history.WorkoutDatabase;
import app.model.Measurement;
import app.util.AppUtils;
import app.util.MonthAxisFormatter;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Report: BMI and its scale, the height editor, the add-weight dialog with its day strip, the chart. */
@RunWith(RobolectricTestRunner.class)
public class WeightReportFragmentTest {

    /**
     * Day key in the same dd/MM/yyyy text that the goal_date column holds, so goalWeight can match
     * rows by plain string equality; the fixed locale keeps the text independent of the default
     * locale.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    /** The user the questionnaire saves before the main screen, then the Report item of the drawer. */
    static WeightReportFragment openReport(double weightKg, double heightCm, String heightUnit) throws Exception {
        Measurement user = new Measurement();
        user.weight = weightKg;
        user.weightUnit = "Kg";
        user.height = heightCm;
        user.heightUnit = heightUnit;
        // Stored first so the report built by the steps below shows this weight and height.
        new WorkoutDatabase(RuntimeEnvironment.getApplication()).saveUser(user);
        MainActivity activity = MainScreen.open(0);
        activity.openMenuFragment(4);
        MainScreen.idle();
        // The fragment is found by its tag; the cast fails if the menu item opened a different
        // screen.
        WeightReportFragment report = (WeightReportFragment) activity.getSupportFragmentManager().findFragmentByTag("ReportFragment");
        // Returning only once the strip has a centred day keeps later checks on selectedDate and
        // the dialog from running against a strip still being filled.
        waitForStrip(report.rootView.findViewById(R.id.horizontalCalendarView));
        return report;
    }

    /** The strip fills its days off the main thread, then centres the selected day. */
    static void waitForStrip(HorizontalCalendarView strip) throws InterruptedException {
        // Polls at most 500 times with a 10 ms sleep, about 5 s in all, and idles the main looper
        // each round so results posted from the background thread are applied; it stops as soon as
        // an adapter exists and a centre position is known.
        for (int i = 0; i < 500 && (strip.getAdapter() == null || strip.getPositionOfCenterItem() < 0); i++) {
            Thread.sleep(10);
            MainScreen.idle();
        }
        // One more idle lets any scroll started by the centring finish; the assertion then fails
        // the test rather than letting it run on an empty strip.
        MainScreen.idle();
        assertTrue("the day strip did not load", strip.getPositionOfCenterItem() >= 0);
    }

    /**
     * Casts the view, so the id must name a TextView or a subclass such as EditText.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bmiOfTheStoredUserIsShownInTheNormalBand() throws Exception {
        WeightReportFragment report = openReport(70, 175, "Cm");
        View root = report.rootView;

        // 70 kg over 1.75 m squared is 70 / 3.0625 = 22.857, shown rounded to two decimals.
        assertEquals("22.86", text(root, R.id.txtBmi));
        assertEquals(report.getString(R.string.txtNormalWeight), text(root, R.id.txtHealth));
        assertEquals("You have a normal body weight. Great job!", text(root, R.id.txtNote));
        assertMarkerOver(root, R.id.llgreen);
        // the height editor shows the stored height in cm
        assertEquals("175", text(root, R.id.editFeet));
        // With the Cm unit the first field holds the whole value, so the inch field is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.editInch).getVisibility());
    }

    @Test
    public void weightsForYesterdayAndTodayLandInGoalsChartAndUser() throws Exception {
        WeightReportFragment report = openReport(70, 175, "Cm");
        MainActivity activity = (MainActivity) report.requireActivity();
        WorkoutDatabase db = new WorkoutDatabase(activity);
        Calendar cal = Calendar.getInstance();
        // Both day keys come from the same Calendar, so they are exactly one day apart even across
        // a month or year end.
        String today = DAY.format(cal.getTime());
        cal.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = DAY.format(cal.getTime());

        // yesterday: tap its day on the dialog's strip, enter 72 kg
        MainScreen.click(report.rootView.findViewById(R.id.imgAddWeight));
        Dialog dialog = ShadowDialog.getLatestDialog();
        HorizontalCalendarView strip = dialog.findViewById(R.id.horizontalCalendarView2);
        assertEquals(View.VISIBLE, strip.getVisibility());
        waitForStrip(strip);
        // The dialog opens with today selected; tapping another day on its strip is what moves
        // selectedDate.
        assertEquals(today, DAY.format(report.selectedDate));
        tapDay(strip, yesterday);
        assertEquals(yesterday, DAY.format(report.selectedDate));
        ((EditText) dialog.findViewById(R.id.editWeight)).setText("72");
        MainScreen.click(dialog.findViewById(R.id.btnSave));
        assertFalse(dialog.isShowing());
        // Saving a past day writes only that day's goal row; the profile weight stays at the
        // stored 70 kg.
        assertEquals(72, goalWeight(db, yesterday), 0.001);
        assertEquals(70, db.getUser().weight, 0.001);

        // today: the dismissed dialog rebuilt the screen; enter 165 lbs, stored as kg
        report = (WeightReportFragment) activity.getSupportFragmentManager().findFragmentByTag("ReportFragment");
        waitForStrip(report.rootView.findViewById(R.id.horizontalCalendarView));
        MainScreen.click(report.rootView.findViewById(R.id.imgAddWeight));
        dialog = ShadowDialog.getLatestDialog();
        waitForStrip(dialog.findViewById(R.id.horizontalCalendarView2));
        assertEquals(today, DAY.format(report.selectedDate));
        // Switching to pounds before typing makes the 165 count as pounds; the button's selected
        // state shows the unit is active.
        MainScreen.click(dialog.findViewById(R.id.btnLbs));
        assertTrue(dialog.findViewById(R.id.btnLbs).isSelected());
        ((EditText) dialog.findViewById(R.id.editWeight)).setText("165");
        MainScreen.click(dialog.findViewById(R.id.btnSave));

        // The expected value uses the same AppUtils conversion, so no conversion factor is
        // repeated here.
        double kg = AppUtils.getInstance().poundsToKilograms(165);
        assertEquals(kg, goalWeight(db, today), 0.001);
        Measurement user = db.getUser();
        // Unlike yesterday's entry, saving today's weight also updates the profile: its weight in
        // kg and its weight unit, now Lbs.
        assertEquals(kg, user.weight, 0.001);
        assertEquals("Lbs", user.weightUnit);

        // the rebuilt chart holds both days, now in pounds (goal weights are read as whole kg)
        report = (WeightReportFragment) activity.getSupportFragmentManager().findFragmentByTag("ReportFragment");
        // The expected point is built the way the chart shows it: the stored kg cut to a whole
        // number, converted to pounds, then cut again to match chartValue's int cast.
        assertEquals((int) AppUtils.getInstance().kilogramsToPounds((int) kg), chartValue(report, today));
        // substring(3) keeps the MM/yyyy part, so this check runs only when yesterday falls in
        // today's month; on the first of a month yesterday is not on the chart.
        if (yesterday.substring(3).equals(today.substring(3))) {
            // the chart covers the current month only
            assertEquals((int) AppUtils.getInstance().kilogramsToPounds(72), chartValue(report, yesterday));
        }
        // The BMI now comes from the converted kg and the stored 1.75 m height, formatted with two
        // decimals.
        assertEquals(String.format(Locale.ENGLISH, "%.2f", kg / (1.75 * 1.75)), text(report.rootView, R.id.txtBmi));
    }

    @Test
    public void editBmiOpensTheDialogForTodayOnly() throws Exception {
        WeightReportFragment report = openReport(70, 175, "Cm");
        MainScreen.click(report.rootView.findViewById(R.id.txtEditBMI));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the strip gone, the dialog's date label is the only day shown, and it reads today
        // in dd MMM yyyy form.
        assertEquals(View.GONE, dialog.findViewById(R.id.horizontalCalendarView2).getVisibility());
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()), text(dialog.getWindow().getDecorView(), R.id.txtMonth));
        // The weight field is prefilled from the profile; dropping ".0" lets the check pass
        // whether 70 is written as a whole or a decimal number.
        assertEquals("70", text(dialog.getWindow().getDecorView(), R.id.editWeight).replace(".0", ""));
        ((EditText) dialog.findViewById(R.id.editWeight)).setText("80");
        MainScreen.click(dialog.findViewById(R.id.btnSave));
        assertEquals(80, new WorkoutDatabase(report.requireContext()).getUser().weight, 0.001);
    }

    @Test
    public void editingTheHeightUpdatesUserAndBmi() throws Exception {
        WeightReportFragment report = openReport(70, 175, "Cm");
        View root = report.rootView;
        ((EditText) root.findViewById(R.id.editFeet)).setText("160");
        // Idling lets the text watcher on the height field store the new height and refresh the
        // BMI before the checks.
        MainScreen.idle();
        assertEquals(160, new WorkoutDatabase(report.requireContext()).getUser().height, 0.001);
        // 70 / 1.6² = 70 / 2.56 = 27.34, which falls in the overweight band.
        assertEquals("27.34", text(root, R.id.txtBmi));
        assertEquals(report.getString(R.string.txtOverweight), text(root, R.id.txtHealth));
    }

    /** Rule: 160 cm shows as 5 ft 3 in, and back to cm gives 160.02; the user keeps the height and unit. */
    @Test
    public void cmAndFeetInchesConvertBothWays() throws Exception {
        WeightReportFragment report = openReport(70, 160, "Cm");
        View root = report.rootView;
        WorkoutDatabase db = new WorkoutDatabase(report.requireContext());

        // Switching to inches splits the stored height: 160 / 2.54 = 62.99 in shows as 5 ft and a
        // rounded 3 in, while the profile keeps 160 and only its unit changes.
        MainScreen.click(root.findViewById(R.id.btnIn));
        assertTrue(root.findViewById(R.id.btnIn).isSelected());
        assertEquals(View.VISIBLE, root.findViewById(R.id.editInch).getVisibility());
        assertEquals("5", text(root, R.id.editFeet).trim());
        assertEquals("3", text(root, R.id.editInch).trim());
        assertEquals("In", db.getUser().heightUnit);
        assertEquals(160, db.getUser().height, 0.001);

        MainScreen.click(root.findViewById(R.id.btnCm));
        assertTrue(root.findViewById(R.id.btnCm).isSelected());
        assertEquals(View.GONE, root.findViewById(R.id.editInch).getVisibility());
        // Going back to cm rebuilds the value from the shown 5 ft 3 in, so 63 in × 2.54 = 160.02,
        // and 70 / 1.6002² still rounds to 27.34.
        assertEquals("160.02", text(root, R.id.editFeet));
        assertEquals("Cm", db.getUser().heightUnit);
        assertEquals("27.34", text(root, R.id.txtBmi));
    }

    /** Rule: each BMI band names its health text and puts the marker over its colour; outside 15-40 the scale hides. */
    @Test
    public void bmiBandsPlaceTheMarker() throws Exception {
        WeightReportFragment report = openReport(70, 175, "Cm");
        View root = report.rootView;
        // Each row holds the height in cm, the expected BMI text, the health string and the colour
        // band the marker must fall in; at 70 kg, 212 cm gives 70 / 4.4944 = 15.57 and 200 cm
        // gives exactly 17.5, shown without a trailing zero.
        Object[][] bands = {
                {"212", "15.57", R.string.txtUnderweight, R.id.llcyan},
                {"200", "17.5", R.string.txtUnderweight, R.id.llBlue},
                {"168", "24.8", R.string.txtNormalWeight, R.id.llgreen},
                {"160", "27.34", R.string.txtOverweight, R.id.llmint},
                {"145", "33.29", R.string.txtObese, R.id.llOrange},
                {"135", "38.41", R.string.txtObese, R.id.llRed},
        };
        // The rows run from the tallest height to the shortest, so the BMI rises from row to row.
        for (Object[] band : bands) {
            ((EditText) root.findViewById(R.id.editFeet)).setText((String) band[0]);
            MainScreen.idle();
            assertEquals(band[1], text(root, R.id.txtBmi));
            assertEquals(report.getString((Integer) band[2]), text(root, R.id.txtHealth));
            assertMarkerOver(root, (Integer) band[3]);
        }
        ((EditText) root.findViewById(R.id.editFeet)).setText("120");
        MainScreen.idle();
        assertEquals("48.61", text(root, R.id.txtBmi));
        assertEquals(View.GONE, root.findViewById(R.id.llBmi).getVisibility());
    }

    /** Rule: only the first decimal digit moves the marker, so 15.05 sits left of 15.59 (44 kg). */
    @Test
    public void aZeroFirstDecimalKeepsTheMarkerLeftInItsBand() throws Exception {
        // At 44 kg, neighbouring heights give BMIs where one has a first decimal of 0 and the
        // other a higher one, e.g. 171 cm gives 44 / 2.9241 = 15.05 against 168 cm at 44 / 2.8224
        // = 15.59.
        View root = openReport(44, 175, "Cm").rootView;
        String[][] pairs = {{"171", "15.05", "168", "15.59"}, {"148", "20.09", "145", "20.93"},
                {"123", "29.08", "122", "29.56"}, {"112", "35.08", "111", "35.71"}};
        for (String[] pair : pairs) {
            // The failure message names the lower BMI of the pair.
            assertTrue(pair[1], markerAt(root, pair[0], pair[1]) < markerAt(root, pair[2], pair[3]));
        }
    }

    /**
     * Checks the BMI text first, so a rounding change cannot quietly compare the wrong pair, then
     * returns the scale row's left padding as the marker position.
     */
    private static int markerAt(View root, String heightCm, String bmi) {
        ((EditText) root.findViewById(R.id.editFeet)).setText(heightCm);
        MainScreen.idle();
        assertEquals(bmi, text(root, R.id.txtBmi));
        return ((LinearLayout) root.findViewById(R.id.llBmi)).getPaddingLeft();
    }

    /** Rule: a lone point in the height or weight field changes nothing; the dialog stays for a number. */
    @Test
    public void aPartialNumberChangesNothing() throws Exception {
        WeightReportFragment report = openReport(70, 175, "Cm");
        View root = report.rootView;
        WorkoutDatabase db = new WorkoutDatabase(report.requireContext());
        ((EditText) root.findViewById(R.id.editFeet)).setText(".");
        // the inch field's watcher reads the same cm field
        ((EditText) root.findViewById(R.id.editInch)).setText("1");
        MainScreen.idle();
        assertEquals(175, db.getUser().height, 0.001);
        assertEquals("22.86", text(root, R.id.txtBmi));

        MainScreen.click(root.findViewById(R.id.txtEditBMI));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editWeight)).setText(".");
        // Save with an unparsable weight leaves the dialog open and the profile weight at 70.
        MainScreen.click(dialog.findViewById(R.id.btnSave));
        assertTrue(dialog.isShowing());
        assertEquals(70, db.getUser().weight, 0.001);
    }

    /** Rule: the chart holds this month's weights only, not those of the same days in other months or years. */
    @Test
    public void theChartHoldsThisMonthOnly() throws Exception {
        WeightReportFragment report = openReport(70, 175, "Cm");
        MainActivity activity = (MainActivity) report.requireActivity();
        Calendar cal = Calendar.getInstance();
        String today = DAY.format(cal.getTime());
        cal.add(Calendar.YEAR, -1);
        WorkoutDatabase db = new WorkoutDatabase(activity);
        // The same day one year back shares its day and month text with today, so only a check on
        // the year keeps it off the chart.
        db.saveGoalWeight(80, "Kg", DAY.format(cal.getTime()));
        db.saveGoalWeight(72, "Kg", today);

        // Reopening the report rebuilds it, so the chart reads the two rows just written.
        activity.openMenuFragment(4);
        MainScreen.idle();
        report = (WeightReportFragment) activity.getSupportFragmentManager().findFragmentByTag("ReportFragment");
        // A single entry means the year-old row was left out and only today's 72 kg is on the
        // line.
        assertEquals(1, ((LineDataSet) report.weightChart.getData().getDataSetByIndex(0)).getEntryCount());
        assertEquals(72, chartValue(report, today));
    }

    /** Rule: day counts from 31/12/2015 become dates by real year lengths, in the marker and on the axis. */
    @Test
    public void dayCountsFollowRealYearLengths() {
        // Day 0 is the base day; a 366-day leap year plus a 365-day year makes day 731 the end of
        // the second year, and day 732 the next day, written without leading zeros.
        assertEquals("31/12/2017", AppUtils.getInstance().dayNumberToDate(731));
        assertEquals("1/1/2018", AppUtils.getInstance().dayNumberToDate(732));
        assertEquals("31/12/2019", AppUtils.getInstance().dayNumberToDate(1461));
        MonthAxisFormatter axis = new MonthAxisFormatter(new LineChart(RuntimeEnvironment.getApplication()));
        // The axis reads the same day counts but shows a two-digit year.
        assertEquals("31/12/17", axis.getFormattedValue(731, null));
        assertEquals("1/1/20", axis.getFormattedValue(1462, null));
    }

    @Test
    public void moreOpensTheCalendarScreenAndBackReturns() throws Exception {
        WeightReportFragment report = openReport(70, 175, "Cm");
        MainActivity activity = (MainActivity) report.requireActivity();
        // Drains the activities started while the main screen opened, so the next one taken is the
        // one started by More.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // only what "More" starts is looked at
        }
        MainScreen.click(report.rootView.findViewById(R.id.txtMore));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), next.getComponent().getClassName());

        // The captured intent builds the calendar screen for real, and back must finish it.
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, next).setup().get();
        calendar.onBackPressed();
        assertTrue(calendar.isFinishing());
    }

    /**
     * The marker is the scale row's left padding, checked against the band's left and right edges;
     * a positive width shows layout has run, since all edges are zero before it.
     */
    private static void assertMarkerOver(View root, int bandId) {
        View band = root.findViewById(bandId);
        int marker = ((LinearLayout) root.findViewById(R.id.llBmi)).getPaddingLeft();
        assertTrue(band.getWidth() > 0);
        assertTrue("marker " + marker + " not over band " + band.getLeft() + ".." + band.getRight(),
                marker >= band.getLeft() && marker <= band.getRight());
    }

    /** Taps a day of the strip and lets the scroll settle. */
    private static void tapDay(HorizontalCalendarView strip, String day) throws InterruptedException {
        CalendarAdapter adapter = (CalendarAdapter) strip.getAdapter();
        int position = -1;
        // Scans every date without stopping, so the last match wins; when none matches, the
        // position stays -1 and the view-holder check below fails.
        for (int i = 0; i < adapter.dates.size(); i++) {
            if (DAY.format(adapter.dates.get(i)).equals(day)) {
                position = i;
            }
        }
        // Only an item the strip has laid out has a view holder, so the day must be on screen to
        // be tapped.
        assertNotNull(strip.findViewHolderForAdapterPosition(position));
        MainScreen.click(strip.findViewHolderForAdapterPosition(position).itemView);
        // the smooth scroll and the snap that follows it settle within 3 s
        for (int i = 0; i < 30; i++) {
            MainScreen.idle();
        }
        // The tapped day must end up as the strip's centre item before selectedDate is checked.
        assertEquals(position, strip.getPositionOfCenterItem());
    }

    private static double goalWeight(WorkoutDatabase db, String date) {
        // Queries tbl_goal directly by the dd/MM/yyyy key; try-with-resources closes the cursor
        // even when the assertion fails.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT goal_weight FROM tbl_goal WHERE goal_date = ?", new String[]{date})) {
            assertTrue("no goal row for " + date, c.moveToFirst());
            return c.getDouble(0);
        }
    }

    /** The value the chart's line has for a day (x = days since 31/12/2015). */
    private static int chartValue(WeightReportFragment report, String day) throws Exception {
        // The day number is the count of whole days from the base to the day, cut to int to match
        // the cut x of each entry.
        int x = (int) report.daysBetween(DAY.parse(day), DAY.parse("31/12/2015"));
        LineDataSet line = (LineDataSet) report.weightChart.getData().getDataSetByIndex(0);
        for (Entry entry : line.getValues()) {
            if ((int) entry.getX() == x) {
                return (int) entry.getY();
            }
        }
        // A day with no point fails the test instead of returning a default value.
        throw new AssertionError("no chart entry for " + day);
    }
}
