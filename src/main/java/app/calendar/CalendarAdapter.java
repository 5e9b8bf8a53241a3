/*
 * Binds a list of dates to square day cells in a horizontal RecyclerView calendar. The constructor
 * must run before any cell is created: it computes the cell width from the screen or a fixed
 * container size, and it writes the static size fields that every DayViewHolder reads when it lays
 * out its views. On bind, each date becomes dd/MM/yyyy text and is checked against the workout
 * history store. The cell's look then depends on whether it is the calendar's centre item, whether
 * that day is complete, and the saved gender preference. Taps and long taps go to
 * DateClickListener and DateLongClickListener, which receive both the adapter and the holder.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.history.WorkoutDatabase;
import app.util.AppUtils;
import app.util.PreferencesManager;

import com.eltarix.workoutapplication.HorizontalCalendar.HorizontalCalendarView;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.ArrayList;
import java.util.Date;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayViewHolder> {

    public ArrayList<Date> dates;
    public HorizontalCalendarView calendarView;
    public CalendarController horizontalCalendar;
    public final Context context;
    /**
     * itemWidth is the pixel width of one cell; centerIndex holds the count of visible items that
     * the container width is divided by, not a position.
     */
    public int itemWidth, centerIndex;
    /**
     * These are static, so each new adapter overwrites the sizes used by the holders of every
     * adapter; they are pixel values derived from the screen size in the constructor.
     */
    public static int dayNameSize, dayNameBottomPadding, todayMarkerSize, dayNameBoxSize;
    public WorkoutDatabase historyStore;
    public PreferencesManager preferences;
    public Display display;

    public CalendarAdapter(HorizontalCalendarView calendarView,
                           ArrayList<Date> dates) {
        this.calendarView = calendarView;
        this.context = calendarView.getContext();
        this.dates = dates;
        this.horizontalCalendar = calendarView.getHorizontalCalendar();
        centerIndex = horizontalCalendar.visibleCount;
        this.historyStore = new WorkoutDatabase(context);
        this.preferences = new PreferencesManager(context);

        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // When the controller is already initialized, a fixed dimension is the container width;
        // otherwise it is the full screen width less a margin dimension.
        float containerWidth = (CalendarController.initialized ? context.getResources().getDimension(
                R.dimen._226sdp) : width - context
                .getResources().getDimension(R.dimen._23sdp));
        // For example, a 1050 px container with 7 visible items gives cells 150 px wide; the float
        // result is truncated.
        itemWidth = (int) (containerWidth / centerIndex);

        WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (null != w) {
            this.display = w.getDefaultDisplay();
        }
        // These later sizes use the display kept in the field, not the local one above.
        width = this.display.getWidth();
        int height = this.display.getHeight();

        // sizes as percentages of the screen dimensions
        dayNameSize = (int) (0.3125 * width / 100);
        dayNameBottomPadding = (int) (height * 0.625 / 100);

        // On a 1080 x 1920 screen, dayNameSize is 3, dayNameBottomPadding 12, todayMarkerSize 10
        // and dayNameBoxSize 67, each truncated toward zero.
        todayMarkerSize = (int) (0.9375 * width / 100);
        dayNameBoxSize = (int) (width * 6.25 / 100);
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int pos) {
        Date item = dates.get(pos);

        // Parses the Date.toString() text back and rewrites it as dd/MM/yyyy, the form that
        // isDayComplete is queried with.
        String date = AppUtils.getInstance().reformatDate(item.toString(),
                "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
        boolean isDateCompleted = historyStore.isDayComplete(date);

        // The centre item gets a highlighted, bold, black day number; other items get a gray border
        // and plain gray text. The background depends on the gender preference, which defaults to 0.
        if (pos == horizontalCalendar.calendarView.getPositionOfCenterItem()) {
            if (preferences.getGender() == 0) {
                holder.dayNumberText.setBackground(context.getResources().getDrawable(R.drawable.primary_border_bg));
            } else {
                holder.dayNumberText.setBackground(context.getResources().getDrawable(R.drawable.primary_border_bg_woman));
            }
            holder.dayNumberText.setTypeface(null, Typeface.BOLD);
            holder.dayNumberText.setTextColor(context.getResources().getColor(android.R.color.black));
            holder.dayNameText.setBackground(context.getResources().getDrawable(R.drawable.circle));
            Drawable wrappedDrawable = DrawableCompat.wrap(holder.dayNameText.getBackground());
            wrappedDrawable = wrappedDrawable.mutate();
        } else {
            if (preferences.getGender() == 0) {
                holder.dayNumberText.setBackground(context.getResources().getDrawable(R.drawable.btn_gray_border_bg));
            } else {
                holder.dayNumberText.setBackground(context.getResources().getDrawable(R.drawable.btn_gray_border_woman_bg));
            }
            holder.dayNumberText.setTypeface(null, Typeface.NORMAL);
            holder.dayNumberText.setTextColor(context.getResources().getColor(R.color.color_gray));
            holder.dayNameText.setBackgroundColor(0);
        }
        // Runs after the centre check, so a completed day gets the rounded background and white
        // text whether or not it is centred, while the bold or normal typeface set above stays;
        // both gender branches pick the same drawable.
        if (isDateCompleted) {
            if (preferences.getGender() == 0) {
                holder.dayNumberText.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_bg));
            } else {
                holder.dayNumberText.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_bg));
            }
            holder.dayNumberText.setTextColor(context.getResources().getColor(R.color.colorWhite));
        }
        // The day number is set on every bind because holders are recycled across dates.
        holder.dayNumberText.setText(DateFormat.format(horizontalCalendar.dayNumberFormat, item).toString());

        // Only the first character of the text formatted with dayNameFormat is shown. When day names
        // are off, the label is removed from layout.
        if (horizontalCalendar.showDayName) {
            String day = DateFormat.format(horizontalCalendar.dayNameFormat, item).toString();
            holder.dayNameText.setText(day.charAt(0)+ "");
            // The controller's velocity value is used as the day-name text size in sp.
            holder.dayNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, horizontalCalendar.velocity);
        } else {
            holder.dayNameText.setVisibility(View.GONE);
        }
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        final View child = LayoutInflater.from(context).inflate(
                R.layout.item_calendar, viewGroup, false);
        // The minimum width keeps each cell at least itemWidth wide even when the layout's content
        // is narrower.
        child.setMinimumWidth(itemWidth);
        final DayViewHolder holder = new DayViewHolder(child);
        View.OnClickListener onClickListener = new DateClickListener(this, holder);
        View.OnLongClickListener onLongClickListener = new DateLongClickListener(this, holder);
        holder.itemView.setOnClickListener(onClickListener);
        holder.itemView.setOnLongClickListener(onLongClickListener);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * Looks up the cell views once and sizes them from the adapter's pixel fields: the day-number
     * view is a square 15 px smaller than itemWidth, the day-name view a square of dayNameBoxSize,
     * and the today marker a square of todayMarkerSize.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView dayNumberText, dayNameText;
        public View todayView, backgroundLayout;
        public LinearLayout dayNameLayout, dotLayout;
        public DayViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            dayNumberText = (TextView) itemView.findViewById(R.id.dayNumber);
            dayNameText = (TextView) itemView.findViewById(R.id.dayName);
            todayView = itemView.findViewById(R.id.today);
            dayNameLayout = (LinearLayout) itemView.findViewById(R.id.linearDayName);
            dayNameLayout.setPadding(0, 0, 0, dayNameBottomPadding);
            dayNameText.getLayoutParams().width = dayNameBoxSize;
            dayNameText.getLayoutParams().height = dayNameBoxSize;
            RelativeLayout relativeLayoutDot = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutDot);
            dotLayout = (LinearLayout) itemView.findViewById(R.id.linearDot);
            // dayNameSize is used as the left, top and bottom padding of the dot row; the right
            // padding is 0.
            dotLayout.setPadding(dayNameSize, dayNameSize, 0, dayNameSize);
            todayView.getLayoutParams().width = todayMarkerSize;
            todayView.getLayoutParams().height = todayMarkerSize;
            dayNumberText.getLayoutParams().width = itemWidth - 15;
            dayNumberText.getLayoutParams().height = itemWidth - 15;
            backgroundLayout = itemView.findViewById(R.id.layoutBackground);
        }

    }
}
