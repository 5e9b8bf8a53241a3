/*
 * Opens a dialog for the exercise at the activity's static current index. The dialog shows the
 * exercise name and text and a looping frame animation built from a comma-separated list of
 * drawable ids. The close button gets a listener holding the dialog, and the dialog is shown only
 * after its views are filled.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;

import app.exercise.ui.DialogDismissClickListener;
import app.model.ExerciseItem;
import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public final class ExerciseDetailDialogListener implements View.OnClickListener {
    public final Context context;
    public final GoalDetailActivity activity;

    public ExerciseDetailDialogListener(GoalDetailActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Reads static state, so exerciseIndex must be a valid index into progressList when this
        // is clicked.
        int index = GoalDetailActivity.exerciseIndex;
        Dialog dialog = new Dialog(context, R.style.CamomileDialog);
        dialog.setContentView(R.layout.dialog_exercise_detail);
        ExerciseItem exerciseItem = GoalDetailActivity.progressList.get(index).exercise;
        Log.e("Adkjasljkadasa", " ==== " + exerciseItem.name);
        TextView title = (TextView) dialog.findViewById(R.id.txtTitle);
        TextView description = (TextView) dialog.findViewById(R.id.txtDesc);
        TextView closeButton = (TextView) dialog.findViewById(R.id.txtClose);
        title.setText(exerciseItem.name);
        // The text view shows the item's videoUrl field, while its description field is read below
        // as the list of frames.
        description.setText(exerciseItem.videoUrl);
        String[] frameIds = exerciseItem.description.split(",");
        ImageView video = (ImageView) dialog.findViewById(R.id.imgVector);
        AnimationDrawable animationDrawable = new AnimationDrawable();
        // Each entry is a drawable resource id used as one animation frame
        for (String frameId : frameIds) {
            // Integer.parseInt does not trim, so an entry with a space after the comma throws
            // NumberFormatException; group gives every frame the same duration in milliseconds.
            animationDrawable.addFrame(context.getResources().getDrawable(Integer.parseInt(frameId)), exerciseItem.group);
        }
        // Not one-shot, so the frames loop until the dialog is closed.
        animationDrawable.setOneShot(false);
        video.setBackgroundDrawable(animationDrawable);
        animationDrawable.start();
        closeButton.setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
    }
}
