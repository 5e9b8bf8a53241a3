/*
 * Binds the reminder list to swipeable rows that show each reminder's time and repeat days, and
 * starts the delete and edit flows for a row. Deleting goes through a confirmation dialog whose
 * Yes handler removes the database row. Editing goes through a time picker, then TimeSetListener's
 * day dialog, then SaveReminderClickListener, which writes the change. All of these listeners
 * reach back into this adapter's public activity, reminders, database and settings fields, and
 * they change the list in place before calling notifyDataSetChanged.
 */
package app.challenge;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.exercise.ui.ReminderFragment;
import app.history.WorkoutDatabase;
import app.model.ConfigEntry;
import app.util.AppUtils;
import app.util.PreferencesManager;

public class ReminderAdapter extends BaseAdapter {
    /**
     * Read by the empty dialog listeners; nothing in this adapter reads it.
     */
    public static final int DEFAULT_TYPE = 0;
    public FragmentActivity activity;
    public ArrayList<ConfigEntry> reminders;
    public WorkoutDatabase database;
    public PreferencesManager settings;

    public ReminderAdapter(FragmentActivity activity, ArrayList<ConfigEntry> reminders) {
        this.activity = activity;
        this.reminders = reminders;
        // One database helper and one preferences manager per adapter, shared by every listener it
        // creates.
        database = new WorkoutDatabase(activity);
        settings = new PreferencesManager(activity);
    }

    @Override
    public int getCount() {
        return reminders.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed; rows are looked up in reminders by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public final void showDeleteConfirmation(final int position) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(activity.getResources().getString(R.string.txtAlert));
        alert.setMessage(activity.getResources().getString(R.string.txtDeleteReminderConfirm));
        // The position is captured now, so the Yes handler deletes whatever entry sits at that
        // position when Yes is pressed.
        alert.setPositiveButton(activity.getResources().getString(R.string.txtYes), new ConfirmDeleteClickListener(this, position));
        alert.setNegativeButton(activity.getResources().getString(R.string.txtNo), DismissOnClickListener.INSTANCE);
        alert.show();
    }

    public final void showEditDialog(int position) {
        Calendar calendar = Calendar.getInstance();
        Calendar now = calendar;
        // Stored times are 12-hour text with an AM/PM marker, such as "07:30 PM"; Locale.US makes
        // the marker parse regardless of the device language.
        SimpleDateFormat twelveHourFormat = new SimpleDateFormat("hh:mm a", Locale.US);
        SimpleDateFormat twentyFourHourFormat = new SimpleDateFormat("HH:mm");
        String formattedDate = "";
        try {
            // Converts the stored time to 24-hour text, so "07:30 PM" becomes "19:30"; on a parse
            // failure formattedDate stays empty and no picker opens.
            formattedDate = twentyFourHourFormat.format(twelveHourFormat.parse(reminders.get(position).time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (!formattedDate.equalsIgnoreCase("")) {
            // now and calendar are one object, so the picker opens at the stored hour and minute,
            // 19 and 30 in the example.
            calendar.setTime(AppUtils.getInstance().parseDate(formattedDate, "HH:mm"));
            // A fresh entry carrying only the id: TimeSetListener fills in its time and
            // SaveReminderClickListener its days, so the list entry stays untouched until a save.
            ConfigEntry reminder = new ConfigEntry();
            reminder.id = reminders.get(position).id;
            TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimeSetListener(this, reminder, position),
                    now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
            timePickerDialog.vibrate(true);
            timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
            timePickerDialog.setOnCancelListener(EmptyCancelListener.INSTANCE);
            timePickerDialog.show(activity.getSupportFragmentManager(), "Timepickerdialog");
            timePickerDialog.setOnDismissListener(EmptyDismissListener.INSTANCE);
        }
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = convertView;
        if (convertView == null) {
            // Inflated without a parent; a recycled row is reused, and all its text and listeners
            // are bound again below.
            v = vi.inflate(R.layout.row_reminder, null);
        }

        TextView txtTime = (TextView) v.findViewById(R.id.txtTime);
        TextView txtRepeat = (TextView) v.findViewById(R.id.txtRepeat);
        txtRepeat.setText(reminders.get(position).days);
        txtTime.setText(reminders.get(position).time);

        LinearLayout layoutDelete = (LinearLayout) v.findViewById(R.id.Linear_delete);

        LinearLayout layoutEdit = (LinearLayout) v.findViewById(R.id.Linear_edit);
        ImageView imgEdit = (ImageView) v.findViewById(R.id.img_edit);
        imgEdit.setColorFilter(null);
        imgEdit.setColorFilter(Color.parseColor("#ffffff"));
        // The delete area, icon and label each get their own listener bound to this row's
        // position, and so do the three edit targets.
        layoutDelete.setOnClickListener(new DeleteReminderClickListener(this, position));
        View imgDelete = v.findViewById(R.id.img_delete);
        imgDelete.setOnClickListener(new DeleteReminderClickListener(this, position));
        View txtDelete = v.findViewById(R.id.tv_delete);
        txtDelete.setOnClickListener(new DeleteReminderClickListener(this, position));
        layoutEdit.setOnClickListener(new EditReminderClickListener(this, position));
        imgEdit.setOnClickListener(new EditReminderClickListener(this, position));
        View txtedit = v.findViewById(R.id.tv_edit);
        txtedit.setOnClickListener(new EditReminderClickListener(this, position));
        SwipeRevealLayout swipeLayout = (SwipeRevealLayout) v.findViewById(R.id.swipe_layout);
        // The opened row is the one the delete and edit flows close afterwards.
        swipeLayout.setSwipeListener(new SwipeRevealLayout.SimpleSwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                ReminderFragment.swipeLayout = view;
            }
        });
        return v;
    }

}
