/*
 * Turns chart x-values, counted as days with day 1 the first day of 2016, into axis labels.
 * getYearForDay picks the year from fixed thresholds, getDaysInMonth supplies month lengths, and
 * getFormattedValue adds up month lengths from day 0 to find the month. When more than 180 days
 * are visible, the label is the month name and a two-digit year; otherwise it is day/month/year.
 */
package app.util;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class MonthAxisFormatter
        implements IAxisValueFormatter {

    public BarLineChartBase<?> chart;
    public String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public MonthAxisFormatter(BarLineChartBase<?> chart) {
        super();
        this.chart = chart;
    }

    /**
     * Fixed thresholds at the real year ends (2016 is a leap year): zero or negative values map to
     * 2016, and anything above 1461 maps to 2020.
     */
    public final int getYearForDay(int value) {
        if (value <= 366) {
            return 2016;
        } else if (value <= 731) {
            return 2017;
        } else if (value <= 1096) {
            return 2018;
        } else if (value <= 1461) {
            return 2019;
        } else {
            return 2020;
        }
    }

    /**
     * month is zero-based: 1 is February, and 3, 5, 8 and 10 are April, June, September and
     * November. Before 1582 every fourth year is a leap year, with years below 1 shifted by one;
     * 1582 itself gets 28 days.
     */
    public final int getDaysInMonth(int month, int year) {
        if (month == 1) {
            boolean leap = false;
            if (year < 1582) {
                int yr = (year < 1) ? year + 1 : year;
                leap = (yr % 4 == 0);
            } else if (year > 1582) {
                leap = ((year % 4 == 0) && ((year % 100 != 0) || (year % 400 == 0)));
            }
            return (leap) ? 29 : 28;
        } else if (month == 3 || month == 5 || month == 8 || month == 10) {
            return 30;
        } else {
            return 31;
        }
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        int intVal = (int) value;

        int year = getYearForDay(intVal);
        int beforeDays = 0;

        int month = -1;
        // Each pass adds the current month's length, and the loop stops once j reaches intVal,
        // leaving month at the month that contains that day. For 32, January adds 31 and then
        // February (2016, 29 days) is reached, so month is 1.
        for (int j = 0; j < intVal; j += getDaysInMonth(month, getYearForDay(j))) {
            month++;

            if (month >= 12)
                month = 0;
        }

        // A value of 0 or less skips the loop, so month is clamped to January.
        if (month < 0) {
            month = 0;
        }

        String val = months[month % months.length];
        String yr = String.valueOf(year).substring(2);

        float curRange = chart.getVisibleXRange();

        if (curRange > 180.f) {
            return val + " " + yr;
        } else {
            // Counts the months from January 2016 to the label's month and sums their lengths into
            // beforeDays, so date is the day within the month; for 32, beforeDays is 31, date is 1
            // and the label is 1/2/16.
            int monthSum = (year - 2016) * 12 + month;

            for (int j = 0; j < monthSum; j++) {
                beforeDays += getDaysInMonth(j % 12, getYearForDay(beforeDays));
            }

            int date = intVal - beforeDays;

            // Value 0 gives year 2016, month 0 and beforeDays 0, so date is 0 and the label is
            // empty.
            if (date == 0) {
                return "";
            } else {
                return "" + (date) + "/" + (month + 1) + "/" + yr;
            }
        }
    }
}
