package app.challenge;

import android.view.View;

/**
 * Delete tap target on the row icon; asks for confirmation for the position captured at bind time.
 */
public final class DeleteImageClickListener implements View.OnClickListener {
    public final ReminderAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        adapter.showDeleteConfirmation(position);
    }

    public DeleteImageClickListener(ReminderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
