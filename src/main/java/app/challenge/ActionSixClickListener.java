package app.challenge;

import android.view.View;

/**
 * Calls openGoalHistory with fixed first argument 6 and the row position captured at construction.
 */
public final class ActionSixClickListener implements View.OnClickListener {
    public final FullBodyChallengeAdapter handler;
    public final  int position;

    @Override
    public final void onClick(View it) {
        handler.openGoalHistory(6, position);
    }

    public ActionSixClickListener(FullBodyChallengeAdapter handler, int position) {
        this.handler = handler;
        this.position = position;
    }
}
