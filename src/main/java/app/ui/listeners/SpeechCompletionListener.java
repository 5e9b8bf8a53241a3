/*
 * Chains spoken prompts on the goal detail screen: each finished utterance picks the next sentence
 * from the activity's flags and current exercise and passes it to speak. When speechDone is set, a
 * pending announceReady first yields the mat prompt and is cleared, and later completions announce
 * the next exercise. Otherwise the exercise notes are spoken when awaitingAction is set, and with
 * neither flag nothing more is said.
 */
package app.ui.listeners;

import android.speech.tts.TextToSpeech;

import com.eltarix.workoutapplication.Activity.GoalDetailActivity;

import app.model.ExerciseItem;

public final class SpeechCompletionListener implements TextToSpeech.OnUtteranceCompletedListener {
    public final GoalDetailActivity activity;

    public SpeechCompletionListener(GoalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUtteranceCompleted(String utteranceId) {
        String text;
        if (activity.speechDone) {
            if (GoalDetailActivity.announceReady) {
                activity.speak("Please prepare a mat");
                GoalDetailActivity.announceReady = false;
                return;
            }
            ExerciseItem exerciseItem = activity.currentExercise;
            StringBuilder sentence;
            // The reps, duration and weight fields are tested against 1 in that order; the first
            // match decides which field follows the opening words, and a second check decides
            // whether " seconds " follows it.
            if (exerciseItem.reps == 1) {
                if (exerciseItem.category == 1) {
                    sentence = new StringBuilder().append("next exercise is ").append(this.activity.currentExercise.level);
                    text = " seconds ";
                } else {
                    sentence = new StringBuilder().append("next exercise is ").append(this.activity.currentExercise.level);
                    text = " ";
                }
            } else if (exerciseItem.duration == 1) {
                if (exerciseItem.tag == 1) {
                    sentence = new StringBuilder().append("next exercise is ").append(this.activity.currentExercise.imageRes);
                    text = " seconds ";
                } else {
                    sentence = new StringBuilder().append("next exercise is ").append(this.activity.currentExercise.imageRes);
                    text = " ";
                }
            } else if (exerciseItem.weight == 1) {
                sentence = new StringBuilder().append("next exercise is ").append(this.activity.currentExercise.order);
                text = " seconds ";
            } else {
                sentence = new StringBuilder().append("next exercise is ").append(this.activity.currentExercise.order);
                text = " ";
            }
            // For example, reps 1, category 1, level 30 and name Plank give "next exercise is 30
            // seconds Plank".
            text = sentence.append(text).append(this.activity.currentExercise.name).toString();
        } else if (!activity.awaitingAction) {
            return;
        } else {
            text = this.activity.currentExercise.notes;
        }
        this.activity.speak(text);
    }
}
