package app.challenge;

import android.view.View;

/**
 * Calls openGoalHistory with fixed first argument 2 and the row position captured at construction.
 */
public final class ActionTwoClickListener implements View.OnClickListener {
   public final FullBodyChallengeAdapter handler;
  public final  int position;

    @Override
    public final void onClick(View it) {
        handler.openGoalHistory(2, position);
    }

    public ActionTwoClickListener(FullBodyChallengeAdapter handler, int position) {
        this.handler = handler;
        this.position = position;
    }
}
