/*
 * Builds a progress report screen. It reads this month's rows from the goal table into a line
 * chart, one point per day, and fills days that have no row with zero. It also shows today's
 * completed exercise count and total time, a BMI bar and note worked out from the stored user
 * height and weight, and height fields with a cm or inch toggle. onAttach must run before
 * onCreateView, because it creates the settings and database objects that onCreateView uses.
 * setupCalendar builds either the main date strip or the dialog's strip, and each routes taps to
 * its own listener. Many small listener classes receive this fragment and read or write its public
 * fields and methods.
 */
package app.exercise.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.eltarix.workoutapplication.HorizontalCalendar.HorizontalCalendarView;
import com.eltarix.workoutapplication.Utility.Ads;
import com.eltarix.workoutapplication.Utility.BackAwareEditText;

import app.calendar.CalendarController;
import app.calendar.DateSelectedListener;
import app.history.WorkoutDatabase;
import app.model.ItemInfo;
import app.model.Measurement;
import app.util.AppUtils;
import app.util.ChartMarkerView;
import app.util.MonthAxisFormatter;
import app.util.PreferencesManager;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The fields are public so the listener classes that are given this fragment can reach the views
 * and state stored here.
 */
public class WeightReportFragment extends Fragment {

    /**
     * Label of the main date strip; mainDateListener rewrites it in upper case as month and year
     * of the tapped date.
     */
    public TextView monthText;
    public PreferencesManager userSettings;
    public Context context;
    /**
     * Created in onAttach; onCreateView then sets its db and prefs fields directly before running
     * its own query on db.
     */
    public WorkoutDatabase weightDatabase;
    /**
     * Replaced in onCreateView by the stored user; applyWeightInput writes the height into it in
     * centimetres.
     */
    public Measurement currentWeightEntry = new Measurement();
    /**
     * Set by both date listeners to the last tapped day.
     */
    public Date selectedDate;
    /**
     * Pattern dd/MM/yyyy with English month data; it stays null until onCreateView sets it, so
     * parseDate must not be called before then.
     */
    public DateFormat dateFormat;
    public LineChart weightChart;
    /**
     * Chart points, one per day: value is the weight and the date field holds the day index as
     * text, not a date.
     */
    public ArrayList<ItemInfo> chartEntries = new ArrayList<>();
    /**
     * Goal rows exactly as read from the database, in query order, before gap filling.
     */
    public ArrayList<ItemInfo> weightEntries = new ArrayList<>();
    /**
     * Holds centimetres when the height unit is Cm and feet otherwise; inchInput is hidden in the
     * Cm case.
     */
    public BackAwareEditText feetInput;
    public BackAwareEditText inchInput;
    public Button kgButton;
    public Button lbsButton;
    /**
     * Set on each showAddWeightDialog call and null before the first; dialogDateListener writes
     * into these.
     */
    public TextView dialogMonthText;
    public BackAwareEditText dialogWeightInput;
    /**
     * Set true when the dialog is shown; dialogDateListener ignores taps while it is false.
     */
    public boolean dialogOpen;
    /**
     * Kept so that onResume can find the ad containers after the view exists.
     */
    public View rootView;

    @Override
    public void onAttach(Context context) {
        // The context is stored for resource lookups in later methods, since the database and
        // settings objects are built from it here.
        super.onAttach(context);
        this.context = context;
        userSettings = new PreferencesManager(context);
        weightDatabase = new WorkoutDatabase(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The local variable shadows the field, which gets the same view right after so that
        // onResume can use it.
        View rootView = inflater.inflate(R.layout.fragment_report, container, false);
        this.rootView = rootView;

        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        // Day zero of the chart's x axis: each point's x is the number of whole days after this
        // date, so the next day is x = 1.
        Date startDate = parseDate("31/12/2015");
        // The fragment object can outlive its view and come back here, so the lists are cleared to
        // avoid doubling the points.
        weightEntries.clear();
        // goals of the current month, one per day
        Calendar now = Calendar.getInstance();
        // The query below runs on this db handle, so it has to be assigned first.
        weightDatabase.db = weightDatabase.getWritableDatabase();
        weightDatabase.prefs = new PreferencesManager(weightDatabase.context);
        // goal_date is dd/MM/yyyy text, so it is compared as a yyyyMMdd key built from its parts.
        String monthStart = String.valueOf(now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100 + 1);
        // Upper bound of the BETWEEN range: today as yyyyMMdd, built from the current timestamp
        // string.
        String today = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "yyyyMMdd");
        // The group by gives one row per goal_date, so a day with several rows yields a single
        // chart point.
        String query = "SELECT * FROM tbl_goal WHERE " + WorkoutDatabase.GOAL_DATE_KEY + " BETWEEN ? AND ?"
                + " group by " + "goal_date";
        // Both bounds are passed as bound arguments rather than joined into the SQL text.
        Cursor cursor = weightDatabase.db.rawQuery(query, new String[]{monthStart, today});
        ArrayList<ItemInfo> goals = new ArrayList<>();
        try {
            // On an empty result moveToFirst is false, goals stays empty, and the chart later
            // falls back to a single zero point for today.
            if (cursor.moveToFirst()) {
                do {
                    // Rows with a null date are skipped, since their day index could not be worked
                    // out.
                    if (cursor.getString(cursor.getColumnIndex("goal_date")) != null) {
                        ItemInfo goal;
                        // The unit comes from the saved settings: in Kg the stored value is used
                        // as read; otherwise it goes through kilogramsToPounds and is cut to an
                        // int, so 154.9 would plot as 154.
                        if (weightDatabase.prefs.getWeightParam().equalsIgnoreCase("Kg")) {
                            int goalWeight = cursor.getInt(cursor.getColumnIndex("goal_weight"));
                            String goalDate = cursor.getString(cursor.getColumnIndex("goal_date"));
                            goal = new ItemInfo(goalWeight, goalDate);
                        } else {
                            int goalWeight = (int) AppUtils.getInstance().kilogramsToPounds(cursor.getInt(cursor.getColumnIndex("goal_weight")));
                            String goalDate = cursor.getString(cursor.getColumnIndex("goal_date"));
                            goal = new ItemInfo(goalWeight, goalDate);
                        }
                        goals.add(goal);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        weightEntries.addAll(goals);
        chartEntries.clear();
        // Turns each goal into a day index and inserts zero points for skipped days, so the chart
        // line drops to the floor on days without data.
        if (weightEntries.size() > 0) {
            for (int i = 0; i < weightEntries.size(); i++) {
                // An unreadable date gives null from parseDate, and daysBetween then returns 0 for
                // it.
                int daysBetween = (int) daysBetween(parseDate(weightEntries.get(i).date), startDate);

                if (i != 0) {
                    // The previous day index is read back from the text in the last chart entry's
                    // date field.
                    int prevDay = AppUtils.getInstance().parseIntSafe(chartEntries.get(chartEntries.size() - 1).date);
                    int diff = daysBetween - prevDay;
                    if (diff > 1) {
                        // Gap days are added from the newest backwards: for days 3001 then 3004,
                        // diff is 3, so 3003 and 3002 are added with 0, then 3004. When diff is 1
                        // or less, nothing is inserted.
                        for (int j = 1; j < diff; j++) {
                            chartEntries.add(new ItemInfo(0, (daysBetween - j) + ""));
                        }
                    }
                }
                chartEntries.add(new ItemInfo(weightEntries.get(i).value, daysBetween + ""));
            }
        }
        monthText = rootView.findViewById(R.id.txtMonth);
        // Built without animation, so taps on this strip go to mainDateListener.
        setupCalendar(R.id.horizontalCalendarView, rootView, false);

        LinearLayout container1 = rootView.findViewById(R.id.relMain);
        // Fills the BMI panel from the stored user before any height listeners are attached.
        updateBmiViews(rootView, context);
        rootView.findViewById(R.id.txtEditBMI).setOnClickListener(new MetricPickerListener(this, context));
        TextView txtExercises = rootView.findViewById(R.id.txtExercises);
        TextView txtMinutes = rootView.findViewById(R.id.txtMinutes);
        TextView txtMore = rootView.findViewById(R.id.txtMore);
        // Same view as monthText, looked up again.
        final TextView txtMonth = rootView.findViewById(R.id.txtMonth);
        txtMore.setOnClickListener(new OpenCalendarClickListener(this, context));

        feetInput = rootView.findViewById(R.id.editFeet);
        inchInput = rootView.findViewById(R.id.editInch);
        weightChart = rootView.findViewById(R.id.chart1);
        // Marker view shown on a tapped point; it needs the chart reference to position itself.
        ChartMarkerView mv = new ChartMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(weightChart);
        weightChart.setMarker(mv);
        final MonthAxisFormatter formatter = new MonthAxisFormatter(weightChart);
        final Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/regular.otf");
        weightChart.getDescription().setEnabled(false);
        weightChart.setTouchEnabled(true);
        weightChart.setDragEnabled(true);
        weightChart.setScaleEnabled(true);
        weightChart.setPinchZoom(true);
        com.github.mikephil.charting.components.XAxis xAxis = weightChart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.TOP);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1.0f);
        // Five evenly spaced labels are forced only when there are more than five points;
        // otherwise the chart's default label count applies.
        if (chartEntries.size() > 5) {
            xAxis.setLabelCount(5, true);
        }
        xAxis.setValueFormatter(formatter);
        xAxis.setTypeface(tf);
        YAxis leftAxis = weightChart.getAxisLeft();
        leftAxis.setDrawZeroLine(false);
        // The y axis starts at 0 so that zero-filled days reach the bottom of the chart.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTypeface(tf);
        weightChart.setExtraRightOffset(30f);
        YAxis rightAxis = weightChart.getAxisRight();
        rightAxis.setEnabled(false);
        ArrayList<Entry> values = new ArrayList<>();
        if (chartEntries.size() > 0) {
            // Walks every whole day from the first entry's index to the last one's and looks each
            // up in chartEntries, using 0 when a day is missing. For entries 3001, 3003, 3002 and
            // 3004 this produces points 3001 to 3004 in ascending order, as the line data needs.
            for (int x = AppUtils.getInstance().parseIntSafe(chartEntries.get(0).date); x <= AppUtils.getInstance().parseIntSafe(chartEntries.get(chartEntries.size() - 1).date); x++) {
                float y = 0;
                for (int j = 0; j < chartEntries.size(); j++) {
                    if (x == AppUtils.getInstance().parseIntSafe(chartEntries.get(j).date)) {
                        y = chartEntries.get(j).value;
                        break;
                    }
                }
                values.add(new Entry(x, y));
            }
        } else {
            Calendar cal = Calendar.getInstance();
            Date date = cal.getTime();
            float xValue = (int) daysBetween(parseDate(dateFormat.format(date)), parseDate("31/12/2015"));
            values.add(new Entry(xValue, 0));
        }
        LineDataSet set1;
        // A chart that already holds a data set gets its values swapped in place; otherwise a new
        // styled set is built.
        if (weightChart.getData() != null && ((LineData) weightChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) weightChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((LineData) weightChart.getData()).notifyDataChanged();
            weightChart.notifyDataSetChanged();
        } else {
            // The legend label follows the unit in the saved settings, the same setting that chose
            // whether to convert the values above.
            if (userSettings.getWeightParam().equalsIgnoreCase("Kg"))
                set1 = new LineDataSet(values, "Weight in KG");
            else set1 = new LineDataSet(values, "Weight in LBS");
            set1.setDrawIcons(false);
            int color = context.getResources().getColor(R.color.konfetti1);
            set1.setColor(color);

            set1.setLineWidth(1f);
            set1.setCircleRadius(3.5f);
            // Circles and value labels are turned off, so only the line is drawn.
            set1.setDrawCircles(false);
            set1.setValueTextSize(9f);
            set1.setDrawValues(false);
            set1.setValueTypeface(android.graphics.Typeface.createFromAsset(context.getAssets(), "fonts/regular.otf"));
            set1.setForm(Legend.LegendForm.SQUARE);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new android.graphics.DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(10f);
            set1.setMode(LineDataSet.Mode.LINEAR);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            weightChart.setData(data);
        }
        weightChart.animateY(2500);
        weightChart.setDrawGridBackground(false);
        // At most one month's worth of days is visible at a time, e.g. 31 when the current month
        // has 31 days; the rest is reached by scrolling.
        weightChart.setVisibleXRangeMaximum(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));
        // scroll the chart to the last entry, or queue the job until the chart has its size
        float moveToX = values.get(values.size() - 1).getX();
        weightChart.moveViewToX(moveToX);
        // Stored user: height is in centimetres, and heightUnit picks how it is shown.
        currentWeightEntry = weightDatabase.getUser();
        final Button inButton = rootView.findViewById(R.id.btnIn);
        final Button cmButton = rootView.findViewById(R.id.btnCm);
        // The match is case sensitive: only exactly "Cm" shows centimetres, and any other unit
        // shows feet and inches.
        if (currentWeightEntry.heightUnit.equals("Cm")) {
            cmButton.setSelected(true);
            cmButton.setTextColor(context.getResources().getColor(R.color.colorWhite));
            inButton.setSelected(false);
            inButton.setTextColor(context.getResources().getColor(R.color.gray_border));
            inchInput.setVisibility(View.GONE);
            // Centimetres with up to two decimals, e.g. 172.456 shows as 172.46.
            feetInput.setText(new StringBuilder().append("").append(new DecimalFormat("##.##").format(currentWeightEntry.height)).toString());
        } else {
            inButton.setSelected(true);
            inButton.setTextColor(context.getResources().getColor(R.color.colorWhite));
            cmButton.setSelected(false);
            cmButton.setTextColor(context.getResources().getColor(R.color.gray_border));
            inchInput.setVisibility(View.VISIBLE);
            // The cm value goes through cmToFeetInches and is split on the apostrophe: one part
            // fills only feet, two parts fill feet and inches, and any other count leaves both
            // fields as they are.
            String[] feetInches = AppUtils.getInstance().cmToFeetInches(new StringBuilder().append("").append(currentWeightEntry.height).toString()).split("'");
            if (feetInches.length == 1) {
                feetInput.setText(feetInches[0]);
            } else if (feetInches.length == 2) {
                feetInput.setText(feetInches[0]);
                inchInput.setText(feetInches[1]);
            }
        }
        // Focus, click, back key and editor action listeners each receive this fragment; the inch
        // field gets its own set of the same four kinds.
        feetInput.setOnFocusChangeListener(new FeetFocusListener(this));
        feetInput.setOnClickListener(new ShowCursorClickListener(this));
        feetInput.setBackPressedListener(new BackCursorHideListener(this));
        feetInput.setOnEditorActionListener(new DoneActionCursorHideListener(this));
        inchInput.setOnFocusChangeListener(new InchFocusListener(this));
        inchInput.setOnClickListener(new CursorShowListener(this));
        inchInput.setBackPressedListener(new InchBackListener(this));
        inchInput.setOnEditorActionListener(new InchEditorDoneListener(this));
        // Gender 1 selects the alternate toggle background for both unit buttons.
        if (userSettings.getGender() == 1) {
            inButton.setBackground(context.getResources().getDrawable(R.drawable.toggle_weight_param_woman));
            cmButton.setBackground(context.getResources().getDrawable(R.drawable.toggle_weight_param_woman));
        } else {
            inButton.setBackground(context.getResources().getDrawable(R.drawable.toggle_weight_param));
            cmButton.setBackground(context.getResources().getDrawable(R.drawable.toggle_weight_param));
        }
        // Both fields share one watcher class, given the inch button to tell which unit is active.
        feetInput.addTextChangedListener(new ValueTextWatcher(this, inButton, rootView, context));
        inchInput.addTextChangedListener(new ValueTextWatcher(this, inButton, rootView, context));
        cmButton.setOnClickListener(new CmButtonClickListener(this, cmButton, context, inButton, rootView));
        inButton.setOnClickListener(new InchButtonClickListener(this, inButton, context, cmButton, rootView));
        final ImageView imgWeight = rootView.findViewById(R.id.imgAddWeight);
        // Clears any tint on the add-weight icon.
        imgWeight.setColorFilter(null);
        imgWeight.setOnClickListener(new ImperialPickerListener(this, context));

        // Today as dd/MM/yyyy, the date text passed to both count queries.
        String currentStr = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
        int completedExercisesCount = weightDatabase.countCompletedExercises(currentStr);
        int timeTakenAll = weightDatabase.getTotalTimeTaken(currentStr);
        txtExercises.setText(completedExercisesCount + "");
        txtMinutes.setText(AppUtils.getInstance().formatDuration(timeTakenAll));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rootView != null) {
            // Runs only once a view exists; rootView is null until onCreateView has run.
            Ads.getInstance(requireActivity()).showBanner(
                    rootView.findViewById(R.id.llContainer), rootView.findViewById(R.id.txtSpaceForAd)
            );
        }
    }

    /**
     * Reads the stored user again, so calling this after the height changes refreshes the panel.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public final void updateBmiViews(final View rootView, final Context context) {
        final LinearLayout llBmi = rootView.findViewById(R.id.llBmi);
        final TextView txtHealth = rootView.findViewById(R.id.txtHealth);
        final TextView txtBmiViewText = rootView.findViewById(R.id.txtBmiViewText);
        final TextView txtNote = rootView.findViewById(R.id.txtNote);
        final TextView txtBmi = rootView.findViewById(R.id.txtBmi);
        final LinearLayout llRed = rootView.findViewById(R.id.llRed);
        final LinearLayout llOrange = rootView.findViewById(R.id.llOrange);
        final LinearLayout llMint = rootView.findViewById(R.id.llmint);
        final LinearLayout llGreen = rootView.findViewById(R.id.llgreen);
        final LinearLayout llBlue = rootView.findViewById(R.id.llBlue);
        final LinearLayout llCyan = rootView.findViewById(R.id.llcyan);
        Measurement measurement = weightDatabase.getUser();
        // Height is in centimetres, divided by 100 to get metres, and BMI is weight over metres
        // squared: 70 over 1.75 times 1.75 gives 22.857.
        double bmi_result = measurement.weight / (measurement.height / 100 * (measurement.height / 100));
        // Rounded to two decimals through text; the English locale keeps a decimal point so that
        // parseDouble reads it back, e.g. 22.857 becomes 22.86. A height of 0 gives 0 instead of
        // an infinite or undefined value.
        bmi_result = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", measurement.height == 0 ? 0 : bmi_result));
        txtBmiViewText.setText("" + bmi_result);
        txtBmi.setText("" + bmi_result);
        // set visibility for note
        if (bmi_result > 0)
            txtNote.setVisibility(View.VISIBLE);
        else txtNote.setVisibility(View.GONE);

        // Each band passes one more coloured segment to its task. The tasks are posted to the
        // view, so they run later on the UI thread rather than during this call. Because the value
        // is rounded to two decimals, 15.00 to 39.99 has no gaps between bands; below 15, 40 and
        // above, or 0, the bar and its label are hidden.
        if (bmi_result >= 15.0 && bmi_result <= 15.99) {
            txtHealth.setText(context.getResources().getString(R.string.txtUnderweight));
            txtHealth.setTextColor(context.getResources().getColor(R.color.colorRed));
            Runnable r2 = new ProgressPaddingTask(llCyan, bmi_result, llBmi);
            rootView.post(r2);
        } else if (bmi_result >= 16.0 && bmi_result <= 18.5) {
            txtHealth.setText(context.getResources().getString(R.string.txtUnderweight));
            txtHealth.setTextColor(context.getResources().getColor(R.color.colorRed));
            Runnable r2 = new ShortPaddingTask(llCyan, llBlue, bmi_result, context, llBmi, txtBmiViewText);
            rootView.post(r2);
        } else if (bmi_result >18.5 && bmi_result <=24.99) {
            txtHealth.setText(context.getResources().getString(R.string.txtNormalWeight));
            txtHealth.setTextColor(context.getResources().getColor(R.color.colorGreen));
            Runnable r2 = new HeightPaddingTask(llCyan, llBlue, llGreen, bmi_result, context, llBmi, txtBmiViewText);
            rootView.post(r2);
        } else if (bmi_result >= 25.0 && bmi_result <= 29.99) {
            txtHealth.setText(context.getResources().getString(R.string.txtOverweight));
            txtHealth.setTextColor(context.getResources().getColor(R.color.colorRed));
            Runnable r2 = new LayoutPaddingRunnable(llCyan, llBlue, llGreen, llMint, bmi_result, context, llBmi, txtBmiViewText);
            rootView.post(r2);
        } else if (bmi_result >= 30.0 && bmi_result <= 34.99) {
            txtHealth.setText(context.getResources().getString(R.string.txtObese));
            txtHealth.setTextColor(context.getResources().getColor(R.color.colorRed));
            Runnable r2 = new WidePaddingTask(llCyan, llBlue, llGreen, llMint, llOrange, bmi_result, context, llBmi, txtBmiViewText);
            rootView.post(r2);
        } else if (bmi_result >= 35.0 && bmi_result <= 39.99) {
            txtHealth.setText(context.getResources().getString(R.string.txtObese));
            txtHealth.setTextColor(context.getResources().getColor(R.color.colorRed));
            Runnable r2 = new LabelPaddingTask(llCyan, llBlue, llGreen, llMint, llOrange, llRed, bmi_result, context, llBmi, txtBmiViewText);
            rootView.post(r2);
        } else {
            llBmi.setVisibility(View.GONE);
            txtBmiViewText.setVisibility(View.GONE);
        }

        // Ideal range is height in metres squared times 18.5 and times 24.9, cut to ints: 175 cm
        // gives 56 and 76 kg.
        int minIdealWt = (int) ((measurement.height / 100 * (measurement.height / 100 * 18.5)));
        int maxIdealWt = (int) ((measurement.height / 100 * (measurement.height / 100 * 24.9)));
        // Weight is treated as kilograms here. For 50 kg at 175 cm the note says to gain between 6
        // and 26; a minimum of 0 is shown as 1. A BMI of 0, when height is 0, also takes this
        // branch.
        if (bmi_result <= 18.5) {
            int wtGainMin = (Math.abs((int) (minIdealWt - measurement.weight)));
            wtGainMin = wtGainMin == 0 ? 1 : wtGainMin;
            int wtGainMax = (Math.abs((int) (maxIdealWt - measurement.weight)));
            // For a Lbs user, the kilogram amounts go through kilogramsToPounds and are cut to
            // ints.
            if (!measurement.weightUnit.equalsIgnoreCase("Lbs")) {
                txtNote.setText("You should gain between " + wtGainMin + " and " + wtGainMax + " Kgs.");
            } else {
                int min = (int) AppUtils.getInstance().kilogramsToPounds(wtGainMin);
                int max = (int) AppUtils.getInstance().kilogramsToPounds(wtGainMax);
                txtNote.setText("You should gain between " + min + " and " + max + " Lbs.");
            }
            txtNote.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else if (bmi_result > 18.5 && bmi_result <= 24.99) {
            txtNote.setTextColor(context.getResources().getColor(R.color.colorGreen));
            txtNote.setText("You have a normal body weight. Great job!");
        } else {
            // For 90 kg at 175 cm the note says to lose between 14 (down to 76) and 34 (down to
            // 56). This branch also runs when BMI is 40 or more, even though the bar is hidden.
            int wtLossMaxWt = (Math.abs((int) (measurement.weight - minIdealWt)));
            int wtLossMinWt = (Math.abs((int) (measurement.weight - maxIdealWt)));
            if (!measurement.weightUnit.equalsIgnoreCase("Lbs")) {
                txtNote.setText("You should loose between " + wtLossMinWt + " and " + wtLossMaxWt + " Kgs.");
            } else {
                int min = (int) AppUtils.getInstance().kilogramsToPounds(wtLossMinWt);
                int max = (int) AppUtils.getInstance().kilogramsToPounds(wtLossMaxWt);
                txtNote.setText("You should loose between " + min + " and " + max + " Lbs.");
            }
            txtNote.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
    }

    /**
     * Empty input leaves the height unchanged. With isFeet, the feet and inch text is converted to
     * centimetres and the first field is overwritten with the cm value. Otherwise the first field
     * holds centimetres (a comma decimal reads as a point), and it is rewritten as feet with the
     * inches put in the second field; a part of a number such as "." changes nothing, as empty
     * input does.
     */
    public final void applyWeightInput(String inputStr, String inch, boolean isFeet) {
        if (inputStr.isEmpty()) {
            return;
        }
        if (isFeet) {
            // The field keeps the full converted value, while the text shows it rounded to two
            // decimals.
            currentWeightEntry.height = AppUtils.getInstance().feetInchesToCm(inputStr, inch);
            feetInput.setText("" + new DecimalFormat("##.##").format(AppUtils.getInstance().feetInchesToCm(inputStr, inch)));
        } else {
            try {
                // The current feetInput text is parsed, not inputStr; inputStr only decides the
                // empty check above.
                currentWeightEntry.height = Double.parseDouble(feetInput.getText().toString().trim().replace(',', '.'));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            String[] feetInches = AppUtils.getInstance().cmToFeetInches("" + currentWeightEntry.height).split("'");
            if (feetInches.length == 1) {
                feetInput.setText(feetInches[0]);
                // A result with no inch part shows the inches as "00".
                inchInput.setText("00");
            } else if (feetInches.length == 2) {
                feetInput.setText(feetInches[0]);
                inchInput.setText(feetInches[1]);
            }
        }
    }

    public final void setupCalendar(int resId, View rootView, boolean animate) {
        // Today is parsed from the current timestamp string; it becomes the selected day on the
        // strip.
        Date startDate = AppUtils.getInstance().parseDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy");
        Calendar startCal = Calendar.getInstance();
        // The strip starts one month before now.
        startCal.add(Calendar.MONTH, -1);
        Calendar endCal = Calendar.getInstance();
        Calendar futureCal = Calendar.getInstance();
        long dayOffset;
        try {
            // Whole days from the parsed timestamp to now; both are close to the present time, so
            // the division usually truncates this to 0 and the strip ends today. A null parse
            // result lands in the catch, which also gives 0.
            dayOffset = (futureCal.getTime().getTime() - startDate.getTime()) / 86400000L;
        } catch (Exception e) {
            e.printStackTrace();
            dayOffset = 0L;
        }
        endCal.add(Calendar.DAY_OF_MONTH, (int) dayOffset);
        if (animate) {
            // Same settings as the branch below; only the listener and the class-wide initialized
            // flag differ.
            CalendarController.CalendarBuilder builder2 = new CalendarController.CalendarBuilder(rootView, resId);
            builder2.startDate = startCal.getTime();
            builder2.endDate = endCal.getTime();
            builder2.visibleCount = 7;
            builder2.dayNameFormat = "EEE";
            builder2.dayNumberFormat = "d";
            builder2.monthFormat = "M";
            builder2.yearFormat = "yyyy";
            builder2.showMonth = false;
            builder2.showDayName = true;
            builder2.textColorSelected = Color.LTGRAY;
            builder2.selectedDateBackground = Color.WHITE;
            builder2.selectedDate = startDate;

            CalendarController controller = builder2.build();
            // initialized is set on the class, so the last call here decides it for every
            // calendar. The animated build is the dialog's and routes taps to dialogDateListener;
            // the other routes them to mainDateListener.
            CalendarController.initialized = true;
            controller.listener = dialogDateListener;
        } else {
            CalendarController.CalendarBuilder mainBuilder = new CalendarController.CalendarBuilder(rootView, resId);
            mainBuilder.startDate = startCal.getTime();
            mainBuilder.endDate = endCal.getTime();
            mainBuilder.visibleCount = 7;
            mainBuilder.dayNameFormat = "EEE";
            mainBuilder.dayNumberFormat = "d";
            mainBuilder.monthFormat = "M";
            mainBuilder.yearFormat = "yyyy";
            mainBuilder.showMonth = false;
            mainBuilder.showDayName = true;
            mainBuilder.textColorSelected = Color.LTGRAY;
            mainBuilder.selectedDateBackground = Color.WHITE;
            mainBuilder.selectedDate = startDate;

            CalendarController mainController = mainBuilder.build();
            // The main strip sets the class-wide flag back to false and sends its taps to
            // mainDateListener.
            CalendarController.initialized = false;
            mainController.listener = mainDateListener;
        }
    }

    /**
     * Returns null when the text does not match dd/MM/yyyy; callers pass that null on to
     * daysBetween, which then gives 0.
     */
    public final Date parseDate(String dateStr) {
        Date date = null;
        try {
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Whole days from date2 to date1, rounded, so a 23-hour day at a daylight-saving change still
     * counts as one; date1 before date2 gives a negative count. A null date returns 0.
     */
    public long daysBetween(Date date1, Date date2) {
        long diff, daysBetween = 0;
        try {
            diff = date1.getTime() - date2.getTime();
            daysBetween = Math.round(diff / (24 * 60 * 60 * 1000.0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return daysBetween;
    }

    public final void showAddWeightDialog(boolean hideCalendar, Context context) {
        // The dialog is shown before its views are looked up, and setupCalendar then builds its
        // strip inside llMain.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_add_weight);
        dialog.show();
        final LinearLayout llMain = dialog.findViewById(R.id.llMain);
        HorizontalCalendarView dialogCalendar = dialog.findViewById(R.id.horizontalCalendarView2);
        dialogMonthText = dialog.findViewById(R.id.txtMonth);
        dialogWeightInput = dialog.findViewById(R.id.editWeight);
        // Without a calendar, the label shows today's full date; otherwise the animated strip is
        // built and its taps go to dialogDateListener.
        if (hideCalendar) {
            dialogCalendar.setVisibility(View.GONE);
            dialogMonthText.setText(AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd MMM yyyy"));
        } else {
            dialogCalendar.setVisibility(View.VISIBLE);
            setupCalendar(dialogCalendar.getId(), llMain, true);
        }
        // Set before any date tap can arrive, since dialogDateListener writes into the dialog
        // views only while this is true.
        dialogOpen = true;
        dialog.setOnDismissListener(new FragmentDismissListener(this, context, dialog));
        Calendar calendar = Calendar.getInstance();
        // Date.toString output follows the pattern given here, so it can be reformatted to the
        // dd/MM/yyyy key used by the goal table.
        String date = AppUtils.getInstance().reformatDate(
                calendar.getTime().toString(),
                "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
        String goalWeightParam = weightDatabase.getGoalWeightParam(date);
        kgButton = dialog.findViewById(R.id.btnKg);
        lbsButton = dialog.findViewById(R.id.btnLbs);
        if (userSettings.getGender() == 1) {
            kgButton.setBackground(getResources().getDrawable(R.drawable.toggle_weight_param_woman));
            lbsButton.setBackground(getResources().getDrawable(R.drawable.toggle_weight_param_woman));
        } else {
            kgButton.setBackground(getResources().getDrawable(R.drawable.toggle_weight_param));
            lbsButton.setBackground(getResources().getDrawable(R.drawable.toggle_weight_param));
        }

        // Kg shows the stored goal weight as read; otherwise it passes through kilogramsToPounds
        // and is shown without rounding, unlike dialogDateListener, which rounds to two decimals.
        if (goalWeightParam.equalsIgnoreCase("Kg")) {
            kgButton.setSelected(true);
            lbsButton.setSelected(false);
            kgButton.setTextColor(getResources().getColor(R.color.colorWhite));
            lbsButton.setTextColor(getResources().getColor(R.color.gray_border));
            dialogWeightInput.setText(new StringBuilder().append("").append(weightDatabase.getGoalWeight(date)).toString());
        } else {
            kgButton.setSelected(false);
            lbsButton.setSelected(true);
            lbsButton.setTextColor(getResources().getColor(R.color.colorWhite));
            kgButton.setTextColor(getResources().getColor(R.color.gray_border));
            dialogWeightInput.setText(new StringBuilder().append("").append(AppUtils.getInstance().kilogramsToPounds(weightDatabase.getGoalWeight(date))).toString());
        }
        // Places the cursor after the prefilled weight.
        dialogWeightInput.setSelection(dialogWeightInput.getText().length());
        kgButton.setOnClickListener(new KgButtonClickListener(this));
        lbsButton.setOnClickListener(new LbsButtonClickListener(this));
        dialogWeightInput.setOnFocusChangeListener(new WeightInputFocusListener(this));
        dialogWeightInput.setOnClickListener(new ShowCursorListener(this));
        dialogWeightInput.setBackPressedListener(new WeightInputBackListener(this));
        dialogWeightInput.setOnEditorActionListener(new WeightEditorDoneListener(this));

        final Button btnSave = dialog.findViewById(R.id.btnSave);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        // The save listener receives hideCalendar and the dialog; the cancel listener receives
        // only the context and the dialog.
        btnSave.setOnClickListener(new SaveWeightClickListener(this, hideCalendar, context, dialog));
        btnCancel.setOnClickListener(new ExitDialogClickListener(context, dialog));
    }

    /**
     * isLBS names the unit the text is in now: true converts pounds to kilograms, false converts
     * kilograms to pounds, with at most two decimals. A comma decimal reads as a point. Empty
     * text, or a part of a number such as ".", is left alone.
     */
    public final void showFormattedWeight(String text, boolean isLBS) {
        if (!text.equalsIgnoreCase("") && !text.isEmpty()) {
            try {
                if (isLBS) {
                    // A comma decimal reads as a point, and the converted result is shown with at
                    // most two decimals.
                    dialogWeightInput.setText(new StringBuilder().append("").append(new DecimalFormat("##.##").format(AppUtils.getInstance().poundsToKilograms(Double.parseDouble(text.replace(',', '.'))))).toString());
                } else {
                    dialogWeightInput.setText(new StringBuilder().append("").append(new DecimalFormat("##.##").format(AppUtils.getInstance().kilogramsToPounds(Double.parseDouble(text.replace(',', '.'))))).toString());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Taps on the main strip update only selectedDate and the month label.
     */
    public DateSelectedListener mainDateListener = new DateSelectedListener() {
        @Override
        public void onDateClick(Date date, int position) {
            selectedDate = date;
            // The date is first turned into the Date.toString pattern so reformatDate can change
            // it into month and year.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "EEE MMM dd HH:mm:ss zzz yyyy" ,
                    Locale.ENGLISH);

            // The label is shown in capitals.
            monthText.setAllCaps(true);
            monthText.setText(AppUtils.getInstance().reformatDate(simpleDateFormat.format(date),
                    "EEE MMM dd HH:mm:ss zzz yyyy", "MMM yyyy"));
        }
    };

    /**
     * Taps on the dialog's strip reload that day's goal weight into the dialog.
     */
    public DateSelectedListener dialogDateListener = new DateSelectedListener() {
        @Override
        public void onDateClick(Date date, int position) {
            selectedDate = date;
            DateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
            // Only while the dialog is open, since kgButton, lbsButton and the dialog views are
            // set by showAddWeightDialog.
            if (dialogOpen) {
                dialogMonthText.setText(AppUtils.getInstance().reformatDate(df.format(date),
                        "EEE MMM dd HH:mm:ss zzz yyyy", "MMM yyyy"));
                String stringDate = AppUtils.getInstance().reformatDate(df.format(date),
                        "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
                // The goal weight for the tapped day is read using its dd/MM/yyyy key.
                float goalWeight = weightDatabase.getGoalWeight(stringDate);
                // The stored weight is in kilograms; a day saved as Lbs is converted for display
                // and selects the Lbs button, and any other value selects Kg.
                if (weightDatabase.getGoalWeightParam(stringDate).equalsIgnoreCase("Lbs")) {
                    goalWeight = (float) AppUtils.getInstance().kilogramsToPounds(goalWeight);
                    lbsButton.setSelected(true);
                    lbsButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    kgButton.setSelected(false);
                    kgButton.setTextColor(getResources().getColor(R.color.gray_border));
                } else {
                    lbsButton.setSelected(false);
                    lbsButton.setTextColor(getResources().getColor(R.color.gray_border));
                    kgButton.setSelected(true);
                    kgButton.setTextColor(getResources().getColor(R.color.colorWhite));
                }
                // Shown with at most two decimals, e.g. 70.456 shows as 70.46.
                dialogWeightInput.setText(new StringBuilder().append("").append(new DecimalFormat("##.##").format(goalWeight)).toString());
            }
        }
    };

}
