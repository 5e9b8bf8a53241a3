/*
 * A chart marker that shows the highlighted point as two lines: a date converted from a day number
 * by AppUtils.dayNumberToDate, then a value. Numbers are formatted with no decimals, and dots are
 * stripped before the day number is parsed back to a float.
 */
package app.util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public class ChartMarkerView extends MarkerView {
    public final TextView contentText;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // find your layout components
        LinearLayout linear = (LinearLayout) findViewById(R.id.Linear_main);
        contentText = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // For a CandleEntry, the date comes from its high and the second line is always the
        // formatted 0; otherwise getY() and getX() supply them.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry)e;
            String val1 = Utils.formatNumber(0,0,true).replace(".", "");
            String val2 = Utils.formatNumber(ce.getHigh(),0,true).replace(".", "");
            contentText.setText(AppUtils.getInstance().dayNumberToDate(Float.parseFloat(val2)) + "\n" + val1);
        } else {
            String val1 = Utils.formatNumber(e.getY(),0,true).replace(".", "");
            String val2 = Utils.formatNumber(e.getX(),0,true).replace(".", "");
            // For other entries, x is the day number and y the value; for example, x 45 and y 12
            // show the date for day 45 above 12.
            contentText.setText(AppUtils.getInstance().dayNumberToDate(Float.parseFloat(val2)) + "\n" + val1);
        }
        // The superclass call comes after the text is set so that it measures and lays out the
        // updated content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally over the point with its bottom edge at the point; a 120
        // x 60 px marker gets the offset (-60, -60).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
