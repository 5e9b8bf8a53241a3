/*
 * Slides one panel back into view at translation 0 while pushing the other right by slideOffset
 * pixels, both over 300 ms.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

public final class SwipeBackListener implements View.OnClickListener {
    public final LinearLayout slideInPanel;
    public final LinearLayout slideOutPanel;
    public final int slideOffset;

    public SwipeBackListener(LinearLayout slideInPanel, LinearLayout slideOutPanel, int slideOffset) {
        this.slideInPanel = slideInPanel;
        this.slideOutPanel = slideOutPanel;
        this.slideOffset = slideOffset;
    }

    @Override
    public final void onClick(View view) {
        slideInPanel.animate().translationX(0.0f).setDuration(300L);
        // A positive offset moves the leaving panel to the right, the opposite direction to
        // SwipeToPageListener.
        slideOutPanel.animate().translationX((float) slideOffset).setDuration(300L);
    }
}
