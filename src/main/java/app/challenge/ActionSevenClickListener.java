package app.challenge;

import android.view.View;

/**
 * Calls openGoalHistory with fixed first argument 7 and the row position captured at construction.
 */
public final class ActionSevenClickListener implements View.OnClickListener {
    public final FullBodyChallengeAdapter handler;
    public final  int position;

    @Override
    public final void onClick(View it) {
        handler.openGoalHistory(7, position);
    }

    public ActionSevenClickListener(FullBodyChallengeAdapter handler, int position) {
        this.handler = handler;
        this.position = position;
    }
}
