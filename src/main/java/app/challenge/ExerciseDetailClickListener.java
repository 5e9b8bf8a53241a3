/*
 * Opens a dialog for one exercise in the ExerciseCache's items list. The dialog shows the
 * exercise's name, a text taken from the item's videoUrl field, and a looping frame animation
 * built from resource ids. The Close text dismisses the dialog through DialogDismissClickListener.
 */
package app.challenge;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import app.exercise.ui.DialogDismissClickListener;
import app.model.ExerciseItem;

public final class ExerciseDetailClickListener implements View.OnClickListener {
   public final  ExerciseCache activity;
   public final int position;

   @Override
   public final void onClick(View view) {
       Dialog dialog = new Dialog(activity.context, R.style.CamomileDialog);
       dialog.setContentView(R.layout.dialog_exercise_detail);
       ExerciseItem  item = activity.items.get(position).exercise;
       TextView title = (TextView)  dialog.findViewById(R.id.txtTitle);
       TextView description = (TextView)  dialog.findViewById(R.id.txtDesc);
       TextView btnClose = (TextView)  dialog.findViewById(R.id.txtClose);
       title.setText(item.name);
       description.setText(item.videoUrl);
       // description holds comma-separated drawable resource ids; an entry that is not an integer
       // makes Integer.parseInt throw, and then the dialog is never shown.
       String[] frameIds = item.description.split(",");

       ImageView video = (ImageView)  dialog.findViewById(R.id.imgVector);

       AnimationDrawable animationDrawable = new AnimationDrawable();
       for (String drawable : frameIds) {
           Drawable background = activity.context.getResources().getDrawable(Integer.parseInt(drawable));
           // item.group is used as each frame's duration in milliseconds, the same for every
           // frame.
           animationDrawable.addFrame(background, item.group);
       }
       // false makes the animation loop rather than stop after the last frame.
       animationDrawable.setOneShot(false);
       video.setBackgroundDrawable(animationDrawable);
       animationDrawable.start();

       btnClose.setOnClickListener(new DialogDismissClickListener(dialog));
       dialog.show();
   }

   public ExerciseDetailClickListener(ExerciseCache activity, int position) {
       this.activity = activity;
       this.position = position;
   }
}
