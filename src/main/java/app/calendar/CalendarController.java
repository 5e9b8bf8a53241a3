/*
 * Drives a horizontally scrolling day picker. The builder fills in defaults, wires the static
 * calendarView and starts LoadDatesTask, which builds the day list off the main thread. When
 * loading finishes, the task installs the adapter, shows the view and sends one message to
 * CenterHandler, which brings the pending selected date to the centre and reports it. After that,
 * scrollListener reports whichever day is centred each time scrolling stops, and taps go through
 * scrollToPosition. The static adapter and calendarView are shared with the refresher runnables
 * and the click listeners, so building another controller rebinds them.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;

import com.eltarix.workoutapplication.HorizontalCalendar.HorizontalCalendarView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Controller for the horizontal calendar view logic and data management.
 */

public class CalendarController {


    /**
     * An inner, non-static task, so it reads this controller's dates, range and visibleCount; the
     * builder creates it with controller.new.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadDatesTask extends AsyncTask<Void, Void, Void> {

        LoadDatesTask() {
        }

        @Override
        public Void doInBackground(Void... params) {
            GregorianCalendar cal = new GregorianCalendar();

            cal.setTime(startDate);
            // Pads the range by visibleCount/2 days on each side so the first and last real days
            // can still reach the centre. With visibleCount 5, the list starts two days before
            // startDate and ends two days after endDate; the click listeners' range check filters
            // these padding days out.
            cal.add(GregorianCalendar.DATE, -(visibleCount / 2));
            Date date = cal.getTime();

            cal.setTime(endDate);
            cal.add(GregorianCalendar.DATE, visibleCount / 2);
            Date eDate = cal.getTime();

            // The loop is inclusive of eDate, and each entry keeps startDate's time of day, which
            // is why indexOfDate compares only the formatted day.
            while (!date.after(eDate)) {
                dates.add(date);
                cal.setTime(date);
                cal.add(GregorianCalendar.DATE, 1);
                date = cal.getTime();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread, so the adapter and view are touched only after the whole
            // list has been built.
            adapter = new CalendarAdapter(calendarView, dates);
            calendarView.setAdapter(adapter);
            calendarView.setLayoutManager(new SmoothScrollLayoutManager(calendarView.getContext(), false));
            // build() made the view invisible, which hides it until the list exists.
            calendarView.setVisibility(View.VISIBLE);
            // The message is queued rather than handled inline, so CenterHandler reads the centre
            // position only after the adapter and layout manager are in place.
            handler.sendMessage(new Message());
            calendarView.addOnScrollListener(scrollListener);
        }

        @Override
        public void onPreExecute() {
            // Set before the background work starts; CenterHandler clears it when the first
            // centring message is handled.
            loading = true;
            super.onPreExecute();
        }


    }

    public static class CalendarBuilder {
        public final View view;
        public final int viewId;

        public String yearFormat;
        public String monthFormat;
        public String dayNameFormat;
        public String dayNumberFormat;
        public int textColorSelected;
        public int textColorNormal;
        public Date startDate;
        public Date endDate;
        public Date selectedDate;
        public boolean showMonth = true;
        public boolean showDayName = true;
        public int visibleCount;
        public int selectedDateBackground;


        public CalendarBuilder(View view, int viewId) {
            this.view = view;
            this.viewId = viewId;
        }

        /**
         * Fills every unset option before constructing the controller: five visible days, EEE and
         * MMM patterns only when the day name and month are shown, a range from one month before
         * to one month after now, and today as the selected date.
         */
        public CalendarController build() {
            if (visibleCount <= 0) {
                visibleCount = 5;
            }
            if (dayNameFormat == null && showDayName) {
                dayNameFormat = "EEE";
            }
            if (dayNumberFormat == null) {
                dayNumberFormat = "dd";
            }
            if (monthFormat == null && showMonth) {
                monthFormat = "MMM";
            }

            if (startDate == null) {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.MONTH, -1);
                startDate = cal.getTime();
            }
            if (endDate == null) {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.MONTH, 1);
                endDate = cal.getTime();
            }
            if (selectedDate == null) {
                selectedDate = new Date();
            }
            CalendarController controller = new CalendarController(this);
            // A day-only pattern, used by indexOfDate to match dates regardless of time of day.
            controller.dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            controller.dates = new ArrayList<>();
            // Writes the static calendarView, which the handler, the listeners and the refreshers
            // all read.
            calendarView = (HorizontalCalendarView) controller.rootView.findViewById(controller.viewId);
            calendarView.setHasFixedSize(true);
            calendarView.setHorizontalScrollBarEnabled(false);
            calendarView.setHorizontalCalendar(controller);
            // The snap helper makes flings settle with an item centred, so the item reported when
            // scrolling stops is the snapped one.
            new LinearSnapHelper().attachToRecyclerView(calendarView);
            calendarView.setVisibility(View.INVISIBLE);
            // Loading starts here, so the returned controller's dates stay empty and the adapter
            // is unset until onPostExecute runs.
            controller.new LoadDatesTask().execute();
            return controller;
        }
    }

    public boolean loading;
    public final View rootView;
    @SuppressLint("StaticFieldLeak")
    public static CalendarAdapter adapter;
    public ArrayList<Date> dates;
    public SimpleDateFormat dateFormat;
    public final String dayNumberFormat;
    public final String dayNameFormat;
    public final int visibleCount;
    public Date startDate;
    public Date endDate;
    public final boolean showDayName;
    public static HorizontalCalendarView calendarView;

    public static boolean initialized;

    public final int viewId;

    public float startX;
    public float startY;
    public float velocity;

    public int scrollX;
    public int scrollY;
    public CenterHandler handler;

    /**
     * Holds the controller weakly so a queued message does not keep it alive; if the reference has
     * been cleared, the whole message is skipped.
     */
    public static class CenterHandler extends Handler {
        public boolean smoothScroll = true;
        public final WeakReference<CalendarController> ownerRef;
        public Date pendingDate;

        public CenterHandler(CalendarController owner, Date pendingDate) {
            this.ownerRef = new WeakReference<>(owner);
            this.pendingDate = pendingDate;
        }

        @Override
        public void handleMessage(Message msg) {
            CalendarController owner = ownerRef.get();
            if (owner != null) {
                owner.loading = false;
                Date date = pendingDate;
                if (date != null) {
                    // With smoothScroll, which is the default, the jump is immediate and the date
                    // is reported straight away. Otherwise it goes through the animated
                    // scrollToPosition at speed 1.
                    if (smoothScroll) {
                        int position = owner.indexOfDate(date);
                        if (position != -1) {
                            // Uses the same offset rule as scrollToPosition. With visibleCount 5,
                            // target 20 and centre 10, the view jumps to 22 so that 20 lands in
                            // the middle rather than at the edge; a target equal to the centre
                            // needs no scroll.
                            int offset = owner.visibleCount / 2;
                            int centerItemPosition = calendarView.getPositionOfCenterItem();
                            if (position > centerItemPosition) {
                                calendarView.scrollToPosition(position + offset);
                            } else if (position < centerItemPosition) {
                                calendarView.scrollToPosition(position - offset);
                            }
                            // Redraws after the jump so the selection highlight follows the new
                            // centre.
                            calendarView.post(ScrollRefresher.INSTANCE);
                        }
                        // Called even when position is -1, which happens when the selected date is
                        // not in the loaded list.
                        owner.listener.onDateClick(date, position);
                    } else {
                        calendarView.setSmoothScrollSpeed((float)1);
                        owner.scrollToPosition(owner.indexOfDate(date));
                    }
                }
            }
        }
    }

    /**
     * A linear search comparing dd/MM/yyyy strings, so two instants on the same day match; it
     * returns the first match, or -1 when no day matches.
     */
    public final int indexOfDate(Date date) {
        for (int i = 0; i < dates.size(); i++) {
            Date d = dates.get(i);
            if (dateFormat.format(date).equals(dateFormat.format(d))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The animated counterpart of the handler's jump. A -1 from indexOfDate is ignored, and the
     * speed the caller set on the view beforehand governs the animation.
     */
    public void scrollToPosition(int position) {
        if (position == -1) {
            return;
        }

        int offset = visibleCount / 2;
        int centerItemPosition = calendarView.getPositionOfCenterItem();
        if (position > centerItemPosition) {
            calendarView.smoothScrollToPosition(position + offset);
        } else if (position < centerItemPosition) {
            calendarView.smoothScrollToPosition(position - offset);

        }
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            // scrolling has stopped
            if (newState == 0) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the centred day becomes the
                // selection whenever a scroll settles, including one started by a tap.
                int centerItemPosition = calendarView.getPositionOfCenterItem();
                if (listener != null) {
                    listener.onDateClick(dates.get(centerItemPosition), centerItemPosition);
                }

            }
        }

        // Posted rather than called directly because RecyclerView rejects adapter notifications
        // made inside a scroll callback.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // notify dataSet changed to update selection
            calendarView.post(AdapterRefresher.INSTANCE);
        }
    };
    public int textColorSelected;
    public int textColorNormal;
    public DateSelectedListener listener;

    private CalendarController(CalendarBuilder builder) {
        this.rootView = builder.view;
        viewId = builder.viewId;
        textColorSelected = builder.textColorSelected;
        textColorNormal = builder.textColorNormal;
        scrollX = 0;
        scrollY = 0;
        dayNameFormat = builder.dayNameFormat;
        dayNumberFormat = builder.dayNumberFormat;
        startX = 0;
        startY = 0;
        velocity = 0;
        visibleCount = builder.visibleCount;
        startDate = builder.startDate;
        endDate = builder.endDate;
        showDayName = builder.showDayName;
        // The builder's selected date becomes the handler's pending date, which is used when the
        // initial load sends its message.
        handler = new CenterHandler(this, builder.selectedDate);
    }
}
