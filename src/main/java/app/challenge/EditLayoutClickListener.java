package app.challenge;

import android.view.View;

/**
 * Edit tap target on the row layout; opens the editor for the position captured at bind time.
 */
public final class EditLayoutClickListener implements View.OnClickListener {
    public final ReminderAdapter adapter;
    public final  int position;

    @Override
    public final void onClick(View it) {
        adapter.showEditDialog(position);
    }

    public EditLayoutClickListener(ReminderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
