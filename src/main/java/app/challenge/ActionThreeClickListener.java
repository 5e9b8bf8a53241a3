package app.challenge;

import android.view.View;

/**
 * Calls openGoalHistory with fixed first argument 3 and the row position captured at construction.
 */
public final class ActionThreeClickListener implements View.OnClickListener {
    public final FullBodyChallengeAdapter handler;
    public final int position;

    @Override
    public final void onClick(View it) {
        handler.openGoalHistory(3, position);
    }

    public ActionThreeClickListener(FullBodyChallengeAdapter handler, int position) {
        this.handler = handler;
        this.position = position;
    }
}
