package app.challenge;

import android.view.View;

/**
 * Edit tap target on the row label; opens the editor for the position captured at bind time.
 */
public final class EditTextClickListener implements View.OnClickListener {
    public final ReminderAdapter adapter;
    public final  int position;

    @Override
    public final void onClick(View it) {
        adapter.showEditDialog(position);
    }

    public EditTextClickListener(ReminderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
