/*
 * Click handler whose only step reads ExerciseCache's static progressInfos list into a local, so a
 * click changes nothing here.
 */
package app.challenge;

import android.view.View;

import java.util.ArrayList;

import app.model.ProgressInfo;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View it) {
         ArrayList<ProgressInfo> progressInfos = ExerciseCache.progressInfos;
    }
}
