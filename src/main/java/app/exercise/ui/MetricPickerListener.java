/*
 * Click handler that opens the weight report's add-weight dialog with true as the first argument;
 * ImperialPickerListener makes the same call with false.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.View;

public final class MetricPickerListener implements View.OnClickListener {
    public final WeightReportFragment screen;
    public final Context context;

    @Override
    public final void onClick(View view) {
        screen.showAddWeightDialog(true, this.context);
    }

    public MetricPickerListener(WeightReportFragment screen, Context context) {
        this.screen = screen;
        this.context = context;
    }
}
