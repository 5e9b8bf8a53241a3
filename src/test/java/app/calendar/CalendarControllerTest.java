/*
 * Drives the Report screen's horizontal day strip under Robolectric and checks several things: its
 * date range, its centred and highlighted day, the fragment's selected date and month header, and
 * what taps, drags and long presses do. Every case first calls openReport, which opens the main
 * screen, switches to the Report item and polls until the strip has an adapter and a centre
 * position. The helpers then read the strip's adapter, its HorizontalCalendar index lookup and the
 * attached day view holders. Main-looper time moves only through idle, 100 ms per call, so a
 * scroll or snap settles only when a case idles enough rounds after touching the strip.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import com.eltarix.workoutapplication.Activity.MainActivity;
import com.eltarix.workoutapplication.HorizontalCalendar.HorizontalCalendarView;

import app.exercise.ui.WeightReportFragment;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import app.exercise.ui.MainScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Rules of the day strip on the Report screen: its days, the centred (selected) day, taps, long presses. */
@RunWith(RobolectricTestRunner.class)
public class CalendarControllerTest {

    /**
     * Day-level formatter, so two dates compare equal whenever they fall on the same calendar day,
     * whatever their time of day.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    private MainActivity activity;
    private WeightReportFragment report;
    private HorizontalCalendarView strip;

    /**
     * Runs the paused main looper forward by 100 ms of virtual time and executes the posted and
     * delayed messages that fall due; no real time passes.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A returning user's main screen (catalogue set up), then the Report item of the drawer. */
    private void openReport() throws Exception {
        activity = MainScreen.open(0);
        // Drawer index 4 is the Report item; the fragment is looked up by its "ReportFragment" tag
        // after idle has run the transaction.
        activity.openMenuFragment(4);
        idle();
        report = (WeightReportFragment) activity.getSupportFragmentManager().findFragmentByTag("ReportFragment");
        strip = report.rootView.findViewById(R.id.horizontalCalendarView);
        // Polls up to 500 times, each round a real 10 ms sleep followed by a looper idle, until an
        // adapter is set and the centre position is non-negative (negative means no day is centred
        // yet); if the limit is hit, the loop just ends and the assertions that follow fail.
        for (int i = 0; i < 500 && (strip.getAdapter() == null || strip.getPositionOfCenterItem() < 0); i++) {
            Thread.sleep(10);
            idle();
        }
        // One more idle lets the layout that follows the centring run before any view holder is
        // read.
        idle();
    }

    private CalendarAdapter adapter() {
        return (CalendarAdapter) strip.getAdapter();
    }

    private int positionOf(Date day) {
        // Index of the adapter day matching the date; the last case shows that it ignores the time
        // of day and returns -1 outside the range.
        return strip.getHorizontalCalendar().indexOfDate(day);
    }

    /** Positions of the days drawn as the centre day: the weekday on its circle. */
    private List<Integer> highlighted() {
        // Only attached children are scanned, so a day scrolled off-screen is never reported; a
        // null or plain ColorDrawable background counts as unhighlighted, and any other drawable
        // counts as the centre circle.
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            CalendarAdapter.DayViewHolder holder = (CalendarAdapter.DayViewHolder) strip.getChildViewHolder(strip.getChildAt(i));
            Drawable background = holder.dayNameText.getBackground();
            if (background != null && !(background instanceof ColorDrawable)) {
                positions.add(holder.getLayoutPosition());
            }
        }
        return positions;
    }

    private void tap(int position) {
        // The position must be laid out on screen: otherwise findViewHolderForAdapterPosition
        // returns null and this call throws.
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        // the smooth scroll and the snap that follows it settle within 3 s
        for (int i = 0; i < 30; i++) {
            idle();
        }
    }

    @Test
    public void stripCentresAndSelectsToday() throws Exception {
        openReport();
        // Expected range: if today is the 15th, the first day is the 12th of the month before and
        // the last day is the 18th.
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -1);
        first.add(Calendar.DAY_OF_MONTH, -3);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DAY_OF_MONTH, 3);
        // a month back to today, with half the visible days added on each side
        assertEquals(DAY.format(first.getTime()), DAY.format(adapter().dates.get(0)));
        assertEquals(DAY.format(last.getTime()), DAY.format(adapter().dates.get(adapter().getItemCount() - 1)));

        Date today = new Date();
        // The centre item, the single highlighted day and the fragment's selectedDate must all
        // agree on today.
        assertEquals(positionOf(today), strip.getPositionOfCenterItem());
        assertEquals(Collections.singletonList(positionOf(today)), highlighted());
        assertEquals(DAY.format(today), DAY.format(report.selectedDate));
        // The month header uses English month abbreviations with the year, while the weekday
        // initial below follows the default locale.
        assertEquals(new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(today),
                ((TextView) report.rootView.findViewById(R.id.txtMonth)).getText().toString());
        // the centred day shows its number and the weekday initial
        CalendarAdapter.DayViewHolder centre = (CalendarAdapter.DayViewHolder) strip.findViewHolderForAdapterPosition(positionOf(today));
        assertEquals(new SimpleDateFormat("d", Locale.ENGLISH).format(today), centre.dayNumberText.getText().toString());
        // Only the first character of the locale's short weekday name is shown.
        assertEquals(new SimpleDateFormat("EEE", Locale.getDefault()).format(today).substring(0, 1), centre.dayNameText.getText().toString());
        assertTrue(centre.dayNameText.getTextSize() > 0);
    }

    @Test
    public void tappingADayCentresAndSelectsIt() throws Exception {
        openReport();
        Calendar cal = Calendar.getInstance();
        // Two days back is inside the selectable range and near enough to today to be laid out, so
        // it can be tapped; it must become both the centre and the selection.
        cal.add(Calendar.DAY_OF_MONTH, -2);
        Date twoDaysAgo = cal.getTime();
        tap(positionOf(twoDaysAgo));
        assertEquals(positionOf(twoDaysAgo), strip.getPositionOfCenterItem());
        assertEquals(Collections.singletonList(positionOf(twoDaysAgo)), highlighted());
        assertEquals(DAY.format(twoDaysAgo), DAY.format(report.selectedDate));
    }

    @Test
    public void draggingTheStripCentresAndSelectsADay() throws Exception {
        openReport();
        int today = positionOf(new Date());
        // a finger drags the days two widths to the right: earlier days come to the middle
        float y = strip.getHeight() / 2f, from = strip.getWidth() / 4f, width = strip.getChildAt(0).getWidth();
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, y, 0));
        // Twenty moves, each a tenth of a day width and 50 ms of event time apart, carry the
        // finger two day widths; the release at 1050 ms lands on that same point.
        for (int step = 1; step <= 20; step++) {
            strip.dispatchTouchEvent(MotionEvent.obtain(0, step * 50, MotionEvent.ACTION_MOVE, from + step * width / 10, y, 0));
        }
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 1050, MotionEvent.ACTION_UP, from + 2 * width, y, 0));
        for (int i = 0; i < 30; i++) {
            idle();
        }
        int centre = strip.getPositionOfCenterItem();
        // The exact day the strip snaps to is not pinned down, only that it is earlier than today.
        assertTrue(centre < today);
        assertEquals(Collections.singletonList(centre), highlighted());
        // The selection follows a drag as well as a tap: selectedDate is the adapter's date at the
        // new centre.
        assertEquals(DAY.format(adapter().dates.get(centre)), DAY.format(report.selectedDate));
    }

    @Test
    public void daysAfterTheRangeIgnoreTaps() throws Exception {
        openReport();
        Calendar cal = Calendar.getInstance();
        // Today plus two lies among the three padding days after today, which are drawn but not
        // selectable; tapping it must leave both the centre and selectedDate on today.
        cal.add(Calendar.DAY_OF_MONTH, 2);
        int today = positionOf(new Date());
        tap(positionOf(cal.getTime()));
        assertEquals(today, strip.getPositionOfCenterItem());
        assertEquals(DAY.format(new Date()), DAY.format(report.selectedDate));
    }

    @Test
    public void aLongPressReachesTheListenerOnlyWithAPosition() throws Exception {
        openReport();
        final List<Date> pressed = new ArrayList<>();
        // The listener field is replaced directly so long presses are recorded; returning true
        // from onDateLongClicked makes performLongClick report the press as handled.
        strip.getHorizontalCalendar().listener = new DateSelectedListener() {
            @Override
            public void onDateClick(Date date, int position) {
            }

            @Override
            public boolean onDateLongClicked(Date date, int position) {
                pressed.add(date);
                return true;
            }
        };
        Date today = new Date();
        View day = strip.findViewHolderForAdapterPosition(positionOf(today)).itemView;
        // Today is on screen after openReport, so its view holder exists.
        assertTrue(day.performLongClick());
        assertEquals(DAY.format(today), DAY.format(pressed.get(0)));

        // the days are rebound: until the next layout the pressed day has no position
        adapter().notifyDataSetChanged();
        // Without an adapter position the press is not passed on: performLongClick returns false
        // and the list still holds only the first date.
        assertFalse(day.performLongClick());
        assertEquals(1, pressed.size());
    }

    /** A day bound again elsewhere loses the styling of its last place. */
    @Test
    public void aReboundDayTakesItsOwnStyling() throws Exception {
        openReport();
        int centre = strip.getPositionOfCenterItem();
        // A holder created outside the strip is bound left of centre, then to the centre, then
        // back, so any styling that survives from one binding to the next would show.
        CalendarAdapter.DayViewHolder holder = adapter().onCreateViewHolder(strip, 0);
        adapter().onBindViewHolder(holder, centre - 1);
        adapter().onBindViewHolder(holder, centre);
        // The centre binding draws the day number in black and bold.
        assertEquals(Color.BLACK, holder.dayNumberText.getCurrentTextColor());
        assertEquals(Typeface.BOLD, holder.dayNumberText.getTypeface().getStyle());
        adapter().onBindViewHolder(holder, centre - 1);
        Typeface plain = holder.dayNumberText.getTypeface();
        // A null typeface also counts as plain, since a TextView may have none set.
        assertTrue(plain == null || plain.getStyle() == Typeface.NORMAL);
    }

    /** Rule: a date is found whatever its time of day. */
    @Test
    public void indexOfDateIgnoresTheTimeOfDay() throws Exception {
        openReport();
        Calendar midnight = Calendar.getInstance();
        // Seconds and milliseconds keep their current values and the evening keeps the current
        // minutes; both calendars still fall on today.
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        Calendar evening = Calendar.getInstance();
        evening.set(Calendar.HOUR_OF_DAY, 23);
        assertEquals(positionOf(midnight.getTime()), positionOf(evening.getTime()));
        // The index is positive because the range starts a month before today, so today is never
        // index 0.
        assertTrue(positionOf(midnight.getTime()) > 0);
        // A year ahead is far past the last day, so the lookup must return -1.
        midnight.add(Calendar.YEAR, 1);
        assertEquals(-1, positionOf(midnight.getTime()));
    }
}
