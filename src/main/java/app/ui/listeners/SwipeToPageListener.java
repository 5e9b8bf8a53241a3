/*
 * Advances to another panel: the current one slides left by slideOffset pixels while the incoming
 * one returns to translation 0, both in 300 ms animations started together.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

public final class SwipeToPageListener implements View.OnClickListener {

    public final LinearLayout slideOutPanel;
    public final int slideOffset;
    public final LinearLayout slideInPanel;

    public SwipeToPageListener(LinearLayout slideOutPanel, int slideOffset, LinearLayout slideInPanel) {
        this.slideOutPanel = slideOutPanel;
        this.slideOffset = slideOffset;
        this.slideInPanel = slideInPanel;
    }

    @Override
    public final void onClick(View view) {
        // Negating the offset sends the leaving panel off past the left edge.
        slideOutPanel.animate().translationX((float) (-slideOffset)).setDuration(300L);
        slideInPanel.animate().translationX(0.0f).setDuration(300L);
    }
}
