/*
 * Click handler that opens the weight report's add-weight dialog with false as the first argument;
 * MetricPickerListener makes the same call with true.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.View;

public final class ImperialPickerListener implements View.OnClickListener {
    public final WeightReportFragment screen;
    public final Context context;

    @Override
    public final void onClick(View view) {
        screen.showAddWeightDialog(false, this.context);
    }

    public ImperialPickerListener(WeightReportFragment screen, Context context) {
        this.screen = screen;
        this.context = context;
    }
}
