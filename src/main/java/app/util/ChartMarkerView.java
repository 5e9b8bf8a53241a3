package app.util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Marker popup showing a date line and a value line for the highlighted entry.
 */
public class ChartMarkerView extends com.github.mikephil.charting.components.MarkerView {
    public final TextView contentText;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // find your layout components
        LinearLayout linear = (LinearLayout) findViewById(R.id.Linear_main);
        contentText = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void a(com.github.mikephil.charting.data.BaseEntry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        // For a d_2 entry, the date comes from d_4 and the second line is always the formatted 0;
        // otherwise s() and i() supply them.
        if (e instanceof com.github.mikephil.charting.data.CandleEntry) {
            com.github.mikephil.charting.data.CandleEntry ce = (com.github.mikephil.charting.data.CandleEntry)e;
            // Dots are stripped so the text parses as a whole day number.
            String val1 = com.github.mikephil.charting.utils.Utils.e(0,0,true).replace(".", "");
            String val2 = com.github.mikephil.charting.utils.Utils.e(ce.d_4,0,true).replace(".", "");
            contentText.setText(AppUtils.getInstance().dayNumberToDate(Float.parseFloat(val2)) + "\n" + val1);
        } else {
            String val1 = com.github.mikephil.charting.utils.Utils.e(e.s(),0,true).replace(".", "");
            String val2 = com.github.mikephil.charting.utils.Utils.e(e.i(),0,true).replace(".", "");
            contentText.setText(AppUtils.getInstance().dayNumberToDate(Float.parseFloat(val2)) + "\n" + val1);
        }
        super.a(e, highlight);
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height.
        return new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -getHeight());
    }

}
