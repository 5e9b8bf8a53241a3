/*
 * Recycler adapter over ProgressInfo entries that also holds the app-wide static list of exercises
 * to play. onCreateViewHolder inflates row_exercise and the holder resolves its four views once.
 * onBindViewHolder fills them from the entry at the bound position: it picks count and unit from
 * the exercise's level flags and uses mode only for the done/target counter. Callers that change
 * items must notify the adapter, because nothing here observes the list.
 */
package app.challenge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ExerciseItem;
import app.model.ProgressInfo;
import app.util.AppUtils;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.ArrayList;

/**
 * Rows of exercises for the body-part list (mode 0), full body and day history (1), lower body (2)
 * and the daily goal (3). Each row shows the name, thumbnail and the count or seconds for the
 * exercise's level; every mode but 0 also shows done/target. A row tap opens the detail dialog.
 */
public class ExerciseCache extends RecyclerView.Adapter<ExerciseCache.ExerciseViewHolder> {

    /**
     * One shared list of exercises still to play, under every name the screens use: the
     * challenge screens fill it with unfinished entries and their start buttons play it.
     */
    public static final ArrayList<ProgressInfo> exercises = new ArrayList<>();
    /**
     * These are aliases, not copies: all six names point to the one list object, so an addAll or
     * clear through any of them is seen through every other.
     */
    public static final ArrayList<ProgressInfo> exerciseList = exercises, cachedItems = exercises,
            pendingExercises = exercises, incompleteGoals = exercises, progressInfos = exercises,
            progressList = exercises;

    public Context context;
    /**
     * Kept by reference as passed; it is read on every bind and every item count.
     */
    public ArrayList<ProgressInfo> items;
    /**
     * Only the value 0 is tested, so any other value shows the done/target counter.
     */
    public int mode;

    public ExerciseCache(Context context, ArrayList<ProgressInfo> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exercise, parent, false);
        return new ExerciseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        ProgressInfo info = items.get(position);
        ExerciseItem exercise = info.exercise;
        holder.nameText.setText(exercise.name);
        holder.thumbImage.setImageResource(exercise.calories);
        // Same level order as the player: beginner, then intermediate, then advanced.
        int count;
        boolean isSeconds;
        // The first flag that equals 1 wins: reps, then duration, else the third pair. For
        // example, reps 0, duration 1, imageRes 30 and tag 1 show formatDuration(30); with tag 0
        // the row shows x30.
        if (exercise.reps == 1) {
            count = exercise.level;
            isSeconds = exercise.category == 1;
        } else if (exercise.duration == 1) {
            count = exercise.imageRes;
            isSeconds = exercise.tag == 1;
        } else {
            count = exercise.order;
            isSeconds = exercise.weight == 1;
        }
        holder.countText.setText(isSeconds ? AppUtils.getInstance().formatDuration(count) : "x" + count);
        if (mode == 0) {
            holder.doneText.setVisibility(View.GONE);
        } else {
            holder.doneText.setVisibility(View.VISIBLE);
            // With repetitionDoneCount 4 and difficulty 10 the counter reads 4/10.
            holder.doneText.setText(info.repetitionDoneCount + "/" + exercise.difficulty);
        }
        // A new listener is made on each bind and carries this bind's position.
        holder.itemView.setOnClickListener(new ExerciseDetailClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks the row's views up once per inflated layout, so each bind only sets values.
     */
    public static class ExerciseViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;
        public TextView nameText, countText, doneText;

        public ExerciseViewHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.imgThumb);
            nameText = view.findViewById(R.id.txtName);
            countText = view.findViewById(R.id.txtCount);
            doneText = view.findViewById(R.id.txtDone);
        }
    }
}
