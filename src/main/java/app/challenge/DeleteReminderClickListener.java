/*
 * Forwards a tap to ReminderAdapter.showDeleteConfirmation with the index stored at construction.
 * The field is final, so a row that moves must get a new listener on rebind to report its new
 * index.
 */
package app.challenge;

import android.view.View;

/**
 * Delete tap target on the row (its layout, icon and label); asks for confirmation for the position
 * captured at bind time.
 */
public final class DeleteReminderClickListener implements View.OnClickListener {
    public final ReminderAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        adapter.showDeleteConfirmation(position);
    }

    public DeleteReminderClickListener(ReminderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
