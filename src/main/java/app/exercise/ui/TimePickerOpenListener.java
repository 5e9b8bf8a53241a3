package app.exercise.ui;

import android.content.Context;
import android.view.View;

import app.model.ConfigEntry;

import java.util.Calendar;
import java.util.Objects;

/**
 * Each open creates a fresh ConfigEntry, which TimeSetListener fills in.
 */
public final class TimePickerOpenListener implements View.OnClickListener {
    public final ReminderFragment fragment;
    public final Context context;

    @Override
    public final void onClick(View view) {
        ReminderFragment reminderFragment = this.fragment;
        Context context = this.context;
        Objects.requireNonNull(reminderFragment);
        Calendar instance = Calendar.getInstance();
        ConfigEntry ConfigEntry = new ConfigEntry();
        // Starts at the current time. 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
        d.j.a.d.r timePicker = d.j.a.d.r.u0(new TimeSetListener(reminderFragment, ConfigEntry, context), instance.get(11), instance.get(12), false);
        timePicker.F0 = true;
        timePicker.Q0 = d.j.a.d.r.e_2.VERSION_2;
        timePicker.g0 = EmptyCancelListener.instance;
        timePicker.k0(reminderFragment.requireActivity().getSupportFragmentManager(), "Timepickerdialog");
        // Assigned after k0 has been called with the tag "Timepickerdialog".
        timePicker.h0 = TimePickerDismissListener.instance;
    }

    public TimePickerOpenListener(ReminderFragment reminderFragment, Context context) {
        this.fragment = reminderFragment;
        this.context = context;
    }
}
