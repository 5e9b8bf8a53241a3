/*
 * Handles the Yes button of the reminder delete confirmation. It deletes the row for the given
 * list position from tbl_reminder and reschedules reminder work. It then updates the adapter's
 * list and the fragment's static views. The adapter supplies the database, list and activity, and
 * the position is fixed when the dialog is built, so the list must not shift before the button is
 * pressed.
 */
package app.challenge;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.work.WorkManager;

import app.exercise.ui.ReminderFragment;
import app.history.WorkoutDatabase;
import app.util.AppUtils;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    public final ReminderAdapter adapter;
    public final  int position;

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        WorkoutDatabase database = adapter.database;
        // The database id comes from the list entry, so the row deleted is the one shown at this
        // position.
        int reminderID = adapter.reminders.get(position).id;

        SQLiteDatabase writableDatabase = database.getWritableDatabase();
        // delete returns the number of rows removed; zero means no row had that id.
        long result = writableDatabase.delete("tbl_reminder", "reminder_id=?", new String[]{String.valueOf(reminderID)});
        writableDatabase.close();
        // The work queued for the deleted reminder goes; the next remaining one today is queued.
        WorkManager.getInstance(adapter.activity).cancelUniqueWork("workout_reminder_work");
        AppUtils.getInstance().scheduleReminder(adapter.activity, false);
        // List and screen change only when a row was actually deleted; an emptied list also shows
        // the fragment's empty view.
        if (result > 0) {
            adapter.reminders.remove(position);

            Toast.makeText(adapter.activity, adapter.activity.getResources().getString(R.string.txtReminderDelete), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            adapter.notifyDataSetChanged();
            if (adapter.reminders.size() == 0)
                ReminderFragment.emptyView.setVisibility(View.VISIBLE);
        }
        // Runs whether or not a row was deleted, closing the row last recorded as swiped open.
        ReminderFragment.swipeLayout.close(true);
    }

    public ConfirmDeleteClickListener(ReminderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
