/*
 * Shared singleton touch listener that loads ExerciseCache.progressList into a local and returns
 * false, so it never consumes a touch and the view handles events normally.
 */
package app.challenge;

import android.view.MotionEvent;
import android.view.View;

import app.model.ProgressInfo;

import java.util.ArrayList;

public final class NoOpTouchListener implements View.OnTouchListener {

    public final static NoOpTouchListener INSTANCE = new NoOpTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ArrayList<ProgressInfo> list = ExerciseCache.progressList;
        return false;
    }
}
