/*
 * Opens a 12-hour time picker when clicked, to start a new reminder. A fresh ConfigEntry goes to
 * TimeSetListener, which fills in the time and opens the day dialog. The picker gets the shared
 * EmptyCancelListener and TimePickerDismissListener instances.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.View;

import app.model.ConfigEntry;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Objects;

public final class TimePickerOpenListener implements View.OnClickListener {
    public final ReminderFragment fragment;
    public final Context context;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        Calendar instance = Calendar.getInstance();
        // A new entry on each click keeps a time picked in one picker out of any other.
        ConfigEntry reminder = new ConfigEntry();
        // Starts at the current time.
        TimePickerDialog timePicker = TimePickerDialog.newInstance(new TimeSetListener(fragment, reminder, context), instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), false);
        timePicker.vibrate(true);
        timePicker.setVersion(TimePickerDialog.Version.VERSION_2);
        timePicker.setOnCancelListener(EmptyCancelListener.instance);
        // Shown through the host activity's fragment manager; requireActivity throws
        // IllegalStateException if the fragment is not attached.
        timePicker.show(fragment.requireActivity().getSupportFragmentManager(), "Timepickerdialog");
        // Set after show has been called with the tag "Timepickerdialog".
        timePicker.setOnDismissListener(TimePickerDismissListener.instance);
    }

    public TimePickerOpenListener(ReminderFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
