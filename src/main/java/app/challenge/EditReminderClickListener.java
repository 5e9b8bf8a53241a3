/*
 * Forwards a tap to ReminderAdapter.showEditDialog with the index stored at construction. The
 * field is final, so a row that moves must get a new listener on rebind to report its new index.
 */
package app.challenge;

import android.view.View;

/**
 * Edit tap target on the row (its layout, icon and label); opens the editor for the position
 * captured at bind time.
 */
public final class EditReminderClickListener implements View.OnClickListener {
    public final ReminderAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        adapter.showEditDialog(position);
    }

    public EditReminderClickListener(ReminderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
