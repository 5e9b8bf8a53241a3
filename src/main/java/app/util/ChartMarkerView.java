package app.util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

/**
 * Marker popup showing a date line and a value line for the highlighted entry.
 */
public class ChartMarkerView extends d.e.a.a.c.h {
    public final TextView contentText;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // find your layout components
        LinearLayout linear = (LinearLayout) findViewById(R.id.Linear_main);
        contentText = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void a(d.e.a.a.d.g_2 e, d.e.a.a.f.b_2 highlight) {
        // For a d_2 entry, the date comes from d_4 and the second line is always the formatted 0;
        // otherwise s() and i() supply them.
        if (e instanceof d.e.a.a.d.d_2) {
            d.e.a.a.d.d_2 ce = (d.e.a.a.d.d_2)e;
            // Dots are stripped so the text parses as a whole day number.
            String val1 = d.e.a.a.k.f_2.e(0,0,true).replace(".", "");
            String val2 = d.e.a.a.k.f_2.e(ce.d_4,0,true).replace(".", "");
            contentText.setText(AppUtils.getInstance().dayNumberToDate(Float.parseFloat(val2)) + "\n" + val1);
        } else {
            String val1 = d.e.a.a.k.f_2.e(e.s(),0,true).replace(".", "");
            String val2 = d.e.a.a.k.f_2.e(e.i(),0,true).replace(".", "");
            contentText.setText(AppUtils.getInstance().dayNumberToDate(Float.parseFloat(val2)) + "\n" + val1);
        }
        super.a(e, highlight);
    }

    @Override
    public d.e.a.a.k.c_2 getOffset() {
        // Shifts the marker left by half its width and up by its full height.
        return new d.e.a.a.k.c_2(-(getWidth() / 2), -getHeight());
    }

}
