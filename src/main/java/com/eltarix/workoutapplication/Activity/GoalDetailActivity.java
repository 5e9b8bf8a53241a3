/*
 * Runs a guided goal workout over a shared list of exercise progress entries. A rest countdown
 * runs first, and its end calls prepareNextExercise, which either announces a counted exercise or
 * starts a timed one. A finished timed exercise calls recordRep, which saves today's repetition
 * count in tbl_goal and, once the target is met, moves to the next entry and starts another rest.
 * Position, list and mode are static fields read from MainActivity on create, and
 * saveExerciseIndex copies the position back to a fragment's static field. Speech goes through one
 * TextToSpeech instance, and onPause/onResume cancel both countdowns and rebuild them from the
 * time their ticks stored.
 */
package com.eltarix.workoutapplication.Activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import androidx.appcompat.app.AppCompatActivity;

import ui.progress.SecondsTextAdapter;

import com.eltarix.workoutapplication.Utility.Ads;
import com.eltarix.workoutapplication.Utility.RoundedHorizontalProgressBar;

import app.ui.listeners.TimerCancelListener;
import app.ui.listeners.TimerRestartListener;
import app.ui.listeners.PauseToggleListener;
import app.ui.listeners.ExerciseDetailDialogListener;
import app.ui.listeners.BackClickListener;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.SpeechCompletionListener;
import app.exercise.ui.FullBodyChallengeFragment;
import app.exercise.ui.GoalFragment;
import app.exercise.ui.LowerBodyChallengeFragment;
import app.model.ExerciseItem;
import app.model.ProgressInfo;
import app.util.PreferencesManager;
import app.util.AppUtils;
import app.history.WorkoutDatabase;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class GoalDetailActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    /**
     * Position in progressList of the exercise on screen; it is static, so it is shared beyond
     * this instance, and onCreate resets it from the "startFrom" extra with a default of 0.
     */
    public static int exerciseIndex;
    /**
     * The same list object as MainActivity.currentGoalList at create time; each entry's exercise
     * supplies the id, the target reps (difficulty) and the display data.
     */
    public static ArrayList<ProgressInfo> progressList;
    /**
     * Copied from MainActivity.selectedMode; it decides where saveExerciseIndex stores the
     * position and how recordRep and finishWorkout end the workout.
     */
    public static int workoutMode;
    /**
     * While true, onInit greets with "Ready to go" once speech is ready.
     */
    public static boolean announceReady = true;
    /**
     * Repetitions done today for the current exercise; showExercise loads it from the database,
     * recordRep adds one, and it is reset to 0 when the target is reached.
     */
    public int repCount = 0;
    /**
     * Start of the timing that recordRep turns into goal_timeTaken; it is reset each time an
     * exercise reaches its target.
     */
    public long startTime = System.currentTimeMillis();
    public ImageView animationView;
    /**
     * Whether prepareNextExercise speaks the next exercise's introduction; recordRep clears it
     * after a rep that does not finish the exercise and sets it after one that does.
     */
    public boolean announceNext;
    public Button soundButton;
    public TextView counterText;
    public TextView totalText;
    public TextView titleText;
    public TextView addSecondsText;
    public TextView secondsText;
    public ImageView skipButton;
    public WorkoutDatabase database;
    public PreferencesManager preferences;
    public ImageView previousButton;
    public ImageView nextButton;
    public TextToSpeech tts;
    public CircularProgressIndicator.ProgressTextAdapter progressTextAdapter;
    public ExerciseItem currentExercise;
    public CircularProgressIndicator circularProgress;
    public RoundedHorizontalProgressBar progressBar;
    public RelativeLayout progressLayout;
    public RelativeLayout bottomLayout;
    public RelativeLayout timerLayout;
    /**
     * speak clears both this flag and awaitingAction; onInit and recordRep set speechDone again
     * after speaking, and prepareNextExercise sets awaitingAction as its last step.
     */
    public boolean speechDone;
    public boolean awaitingAction;
    /**
     * Set when the next button is used; at the last exercise it makes recordRep end at once
     * through finishWorkout instead of showing the interstitial, and finishWorkout clears it.
     */
    public boolean movedForward;

    public CountDownTimer exerciseTimer;
    public CountDownTimer restTimer;

    public boolean paused;
    /**
     * True while a rest countdown is the active step: startRest sets it, prepareNextExercise
     * clears it, and onResume restarts the rest only while it holds.
     */
    public boolean countdownRunning;
    /**
     * Milliseconds left on the rest countdown at its last tick, used by onResume.
     */
    public long remainingMillis;
    /**
     * Whole seconds left on the exercise countdown, or 0 when none is pending; a non-zero value
     * makes onResume restart that countdown and makes startExerciseTimer keep the bar's earlier
     * maximum.
     */
    public long remainingSeconds;
    public long lastElapsed;
    /**
     * Full length of the current rest countdown in ms, used as the ring's maximum; onResume's
     * restart leaves it unchanged, so the ring keeps its scale. Example: 30 s gives 30000 and a
     * ring maximum of 30.
     */
    public long totalMillis;

    /**
     * Counts one finished repetition, stores today's count in tbl_goal and, when the count reaches
     * the target, resets it and moves to the next exercise or ends the workout. Example: with a
     * target of 3 and 2 already done, the count becomes 3. goal_timeTaken then gets the seconds
     * since startTime, the index advances and a rest of getRestTimeInSec seconds starts.
     */
    public final void recordRep() {
        repCount++;
        // Today's date in the dd/MM/yyyy form that goal_date is matched against; the input pattern
        // is the form of java.util.Date's string.
        String today = AppUtils.getInstance().reformatDate(
                AppUtils.getInstance().getCurrentTimestamp(),
                "EEE MMM dd HH:mm:ss zzz yyyy",
                "dd/MM/yyyy"
        );

        speak("Please take a rest");
        // No spoken introduction after a rest that only continues the same exercise; the flag is
        // set back to true below if the target is met.
        announceNext = false;

        int exerciseId = progressList.get(exerciseIndex).exercise.id;
        int targetReps = progressList.get(exerciseIndex).exercise.difficulty;

        // Stays 0 until the target is reached, and the update below writes it either way, so
        // goal_timeTaken holds a real value only after a completed exercise.
        long timeTaken = 0;
        if (repCount >= targetReps) {
            long elapsedMillis = System.currentTimeMillis() - startTime;
            timeTaken = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);
        }

        // Check whether today's entry for this exercise was made from a goal
        database.db = database.getWritableDatabase();
        // The flag is written back as true only if some row for this exercise today already has
        // goal_isFromGoal = 1.
        String goalQuery = "SELECT * FROM " + "tbl_goal" +
                " WHERE " + "goal_exercise_id" + " = " + exerciseId +
                " AND " + "goal_date" + " = '" + today + "' AND " + "goal_isFromGoal" + " = 1";
        Cursor goalCursor = database.db.rawQuery(goalQuery, null);
        boolean isFromGoal = goalCursor.getCount() > 0;
        goalCursor.close();

        database.db = database.getWritableDatabase();
        String checkQuery = "SELECT * FROM " + "tbl_goal" +
                " WHERE " + "goal_exercise_id" + " = " + exerciseId +
                " AND " + "goal_date" + " = '" + today + "'";
        Cursor checkCursor = database.db.rawQuery(checkQuery, null);

        // Today's row is inserted only when none exists, so the update below finds a row and later
        // reps on the same day reuse it.
        if (checkCursor.getCount() <= 0) {
            // Insert a new goal entry for today
            database.insertGoal(
                    exerciseId,
                    0,
                    0,
                    today,
                    0,
                    0,
                    targetReps
            );
        }

        ContentValues cv = new ContentValues();
        cv.put("goal_repeation_done_count", repCount);
        cv.put("goal_isFromGoal", isFromGoal);
        cv.put("goal_timeTaken", timeTaken);

        // Update today's goal data; the exercise's rows of other days keep theirs
        database.db.update(
                "tbl_goal", cv,
                "goal_exercise_id = ? AND goal_date = ?",
                new String[]{String.valueOf(exerciseId), today}
        );

        checkCursor.close();

        // Update the UI counters
        counterText.setText(repCount + "");
        totalText.setText(targetReps + "");

        // If we have reached or exceeded the target reps, move on to the next exercise
        if (repCount >= targetReps) {
            announceNext = true;
            speechDone = true;
            // Restarts the timing and the count for the next exercise.
            startTime = System.currentTimeMillis();
            repCount = 0;

            // The last exercise is done, so the workout ends here; the return skips showing an
            // exercise and starting a rest.
            if (exerciseIndex >= progressList.size() - 1) {
                if (workoutMode == 1 || workoutMode == 2 || workoutMode == 3) {
                    if (movedForward) {
                        finishWorkout();
                    } else {
                        // Otherwise the interstitial runs first and its completion callback picks
                        // the next screen. In mode 3, a stored isGoalCompleted of true only marks
                        // the goal list for reload and closes; any other case opens
                        // GoalCompleteActivity with the mode as "type".
                        Ads.getInstance(this).showInterstitial(true,
                                new Ads.AdCompletionListener() {
                                    @Override
                                    public void onAdCompleted() {
                                        if (workoutMode == 3) {
                                            if (preferences.prefs.getBoolean("isGoalCompleted", false)) {
                                                GoalActivity.needsReload = true;
                                                finish();
                                            } else {
                                                Intent activity = new Intent(GoalDetailActivity.this, GoalCompleteActivity.class);
                                                activity.putExtra("type", workoutMode);
                                                startActivity(activity);
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            }
                                        } else {
                                            Intent activity = new Intent(GoalDetailActivity.this, GoalCompleteActivity.class);
                                            activity.putExtra("type", workoutMode);
                                            startActivity(activity);
                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        }
                                    }
                                });
                    }
                } else {
                    finishWorkout();
                }
                return;
            }

            // Advances and copies the new position to the fragment field for this mode.
            exerciseIndex++;
            saveExerciseIndex(exerciseIndex);
        }

        // Also reached after a rep that does not meet the target; this shows the same exercise
        // again with its stored count before the rest.
        showExercise(exerciseIndex);
        // The rest length comes from preferences in seconds; for example, 20 s gives 20000 ms,
        // which is also stored as the ring maximum.
        totalMillis = preferences.getRestTimeInSec() * 1000; // Convert seconds to ms
        startRest((int) totalMillis);
    }

    /**
     * Ends the workout screen: stops the exercise countdown, refreshes the goal data the caller
     * shows, marks GoalActivity for reload and closes. In mode 0 MainActivity.currentGoalList is
     * reloaded from the database for the current week and day; in mode 3 MainActivity.refreshGoals
     * runs instead.
     */
    public final void finishWorkout() {
        if (exerciseTimer != null) {
            exerciseTimer.cancel();
        }

        movedForward = false;

        if (workoutMode == 3) {
            MainActivity.refreshGoals();
        } else if (workoutMode == 0) {
            MainActivity.currentGoalList = database.getExercisesByType(
                    MainActivity.currentWeek, MainActivity.currentDay
            );
        }

        GoalActivity.needsReload = true;
        finish();
    }

    /**
     * Shows an exercise with today's stored progress: the count and target text, whether the next
     * introduction is spoken, the previous/next buttons and a looping frame animation. Progress
     * and buttons are read at exerciseIndex, while the title and animation are read at index; each
     * call in this class passes exerciseIndex.
     */
    public final void showExercise(int index) {
        String dateString = AppUtils.getInstance().reformatDate(
                AppUtils.getInstance().getCurrentTimestamp(),
                "EEE MMM dd HH:mm:ss zzz yyyy",
                "dd/MM/yyyy"
        );

        ProgressInfo info = database.loadGoalProgress(
                progressList.get(exerciseIndex).exercise.id,
                dateString
        );

        // Resumes the count from the database, so reps done earlier today carry over.
        repCount = info.repetitionDoneCount;
        counterText.setText(info.repetitionDoneCount + "");
        totalText.setText(progressList.get(exerciseIndex).exercise.difficulty + "");

        // Example with a target of 10: none done gives 10 remaining and an announcement; 4 done
        // gives 6 and no announcement; 12 done gives -2 and an announcement.
        int remaining = progressList.get(exerciseIndex).exercise.difficulty - info.repetitionDoneCount;

        if (remaining < 0) {
            announceNext = true;
        } else {
            announceNext = (remaining == progressList.get(exerciseIndex).exercise.difficulty);
        }

        // With a single exercise, index 0 is also the last, and this first branch keeps next
        // visible.
        if (exerciseIndex == 0) {
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        } else if (exerciseIndex == progressList.size() - 1) {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }

        AnimationDrawable frameAnimation = new AnimationDrawable();
        currentExercise = progressList.get(index).exercise;

        titleText.setText(currentExercise.name);
        Log.e("sadsajkhsdjas", " ===== " + currentExercise.name);

        // The three flags are tried in order, and the first one equal to 1 decides. When category
        // is 1, the progress bar is shown and the rest and action layouts are hidden; otherwise
        // only the progress bar is hidden. When no flag is 1, the layouts stay as they are.
        if (currentExercise.reps == 1) {
            if (currentExercise.category != 1) {
                progressLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.GONE);
                timerLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
            }
        } else if (currentExercise.duration == 1) {
            if (currentExercise.category != 1) {
                progressLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.GONE);
                timerLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
            }
        } else if (currentExercise.restTime == 1) {
            if (currentExercise.category != 1) {
                progressLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.GONE);
                timerLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
            }
        }

        // description holds comma-separated drawable resource ids; each one becomes a frame shown
        // for group milliseconds, and a part that is not a whole number makes parseInt throw.
        String[] frames = currentExercise.description.split(",");
        for (String frame : frames) {
            frameAnimation.addFrame(
                    getResources().getDrawable(Integer.parseInt(frame)),
                    currentExercise.group
            );
        }

        // The animation loops until the next call sets a new background drawable.
        frameAnimation.setOneShot(false);
        animationView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();
    }

    /**
     * Ends a rest and starts the current exercise. Counted exercises show the action layout and,
     * if announceNext is set, announce the count; timed ones show the progress bar and start
     * startExerciseTimer with their length. The flag and value used depend on the first of reps
     * and duration that equals 1, with weight and order as the fallback.
     */
    public final void prepareNextExercise() {

        // Cleared so that onResume no longer restarts the rest countdown.
        countdownRunning = false;
        bottomLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        timerLayout.setVisibility(View.GONE);

        if (currentExercise.reps == 1) {
            if (currentExercise.category != 1) {
                if (announceNext)
                    speak("To the exercise " + currentExercise.level + " " + currentExercise.name);
            } else {
                bottomLayout.setVisibility(View.GONE);
                timerLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                if (announceNext)
                    speak("To the exercise " + currentExercise.level + " seconds " + currentExercise.name);
                startExerciseTimer(currentExercise.level);
            }
        } else if (currentExercise.duration == 1) {
            if (currentExercise.tag != 1) {
                if (announceNext)
                    speak("To the exercise " + currentExercise.imageRes + " " + currentExercise.name);
            } else {
                bottomLayout.setVisibility(View.GONE);
                timerLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                if (announceNext)
                    speak("To the exercise " + currentExercise.imageRes + " seconds " + currentExercise.name);
                startExerciseTimer(currentExercise.imageRes);
            }
        } else if (currentExercise.weight != 1) {
            if (announceNext)
                speak("To the exercise " + currentExercise.order + " " + currentExercise.name);
        } else {
            bottomLayout.setVisibility(View.GONE);
            timerLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
            if (announceNext)
                speak("To the exercise " + currentExercise.order + " seconds " + currentExercise.name);
            startExerciseTimer(currentExercise.order);
        }
        // Set after any speak call, because speak clears awaitingAction.
        awaitingAction = true;
    }

    /**
     * Leaves the player and stops the timers and speech.
     */
    @Override
    public void onBackPressed() {
        // super runs first and closes the screen; the timers are still cancelled so that no tick
        // or finish runs recordRep or speaks after leaving.
        super.onBackPressed();
        GoalActivity.needsReload = true;
        if (exerciseTimer != null) {
            exerciseTimer.cancel();
        }
        if (restTimer != null) {
            restTimer.cancel();
        }
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * Reads the position, list and mode, binds the views, shows the first exercise and starts the
     * opening countdown, whose end starts that exercise. The TextToSpeech engine is created only
     * when the voice guide preference is on, so otherwise tts stays null and speak says nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goal_detail);

        exerciseIndex = getIntent().getIntExtra("startFrom", 0);
        progressList = MainActivity.currentGoalList;
        workoutMode = MainActivity.selectedMode;


        preferences = new PreferencesManager(this);
        database = WorkoutDatabase.getInstance(this);

        if (preferences.isSoundVoiceGuide()) {
            tts = new TextToSpeech(this, this);
        }
        if (preferences.isScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        findViewById(R.id.imgback).setOnClickListener(new BackClickListener(this));

        progressLayout = findViewById(R.id.relProgressbar);
        progressBar = findViewById(R.id.progressbar);
        titleText = findViewById(R.id.txtTitle);
        bottomLayout = findViewById(R.id.relBottom);
        timerLayout = findViewById(R.id.relTimer);

        // restTimer is an instance field that nothing sets before this point, so a new screen
        // takes the first branch; startRest below sets the same visibility anyway.
        if (restTimer == null) {
            timerLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            timerLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }

        counterText = findViewById(R.id.txtOf);
        totalText = findViewById(R.id.txtOf1);

        ImageView detailIcon = findViewById(R.id.imgDetails);
        detailIcon.setColorFilter(null);
        detailIcon.setOnClickListener(new ExerciseDetailDialogListener(this, this));

        soundButton = findViewById(R.id.btnSound);
        // Selected means sound is on.
        soundButton.setSelected(!preferences.isSoundMute());

        ImageView doneBtn = findViewById(R.id.imgDone);

        if (preferences.getGender() == 1) {
            soundButton.setBackground(getResources().getDrawable(R.drawable.toggle_sound_woman));
        } else {
            soundButton.setBackground(getResources().getDrawable(R.drawable.toggle_sound));
        }
        soundButton.setOnClickListener(new PauseToggleListener(this));

        addSecondsText = findViewById(R.id.txtAddSeconds);
        secondsText = findViewById(R.id.txtSec);
        previousButton = findViewById(R.id.imgPrevious);
        nextButton = findViewById(R.id.imgNext);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        skipButton = findViewById(R.id.imgSkipExercise);

        animationView = findViewById(R.id.imgVector);

        // Show first exercise
        showExercise(exerciseIndex);

        // Bound before startRest, whose ticks draw on it.
        circularProgress = findViewById(R.id.circular_progress);
        // The first countdown, before the first exercise, runs for the countdown time.
        totalMillis = preferences.prefs.getInt("countDownTimeInSec", 30) * 1000;
        startRest((int) totalMillis);

        doneBtn.setOnClickListener(new ActionClickListener(this));
        progressTextAdapter = new SecondsTextAdapter();
        // With the default of 30 s, totalMillis is 30000 and the ring starts at 0 of 30.
        circularProgress.setProgress(
                0.0,
                totalMillis / 1000
        );
    }


    /**
     * Starts a rest countdown of restDurationMs on the circular ring, speaking the last seconds;
     * its end calls prepareNextExercise. It serves the opening countdown, the rest after each rep
     * and onResume's restart with the time left. The ring's maximum is totalMillis, not
     * restDurationMs, so a restarted countdown stays on the original scale: resuming with 12000 ms
     * of a 30000 ms rest shows about 12 of 30.
     */
    public final void startRest(int restDurationMs) {

        countdownRunning = true;
        timerLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        addSecondsText.setVisibility(View.VISIBLE);

        restTimer = new CountDownTimer(restDurationMs, 1000) {
            @Override
            public void onTick(long millisLeft) {
                // Kept for onResume, which restarts the rest from this value.
                remainingMillis = millisLeft;
                circularProgress.setProgress(
                        millisLeft / 1000,
                        totalMillis / 1000
                );
                circularProgress.setProgressTextAdapter(progressTextAdapter);
                long secondsLeft = millisLeft / 1000;
                // Speaks the last whole seconds; because of integer division, a tick with 3999 ms
                // left already says 3.
                if (secondsLeft <= 3) speak(secondsLeft + "");
            }
            @Override
            public void onFinish() {
                prepareNextExercise();
            }
        }.start();

        // The skip and add-seconds handlers are attached again on each rest.
        skipButton.setOnClickListener(new TimerCancelListener(this));
        addSecondsText.setOnClickListener(new TimerRestartListener(this));
    }


    /**
     * Copies the position to the static field of the fragment for the mode: GoalFragment for modes
     * 0 and 3, FullBodyChallengeFragment for 1 and LowerBodyChallengeFragment for 2; any other
     * mode stores nothing.
     */
    public final void saveExerciseIndex(int index) {
        if (workoutMode == 3 || workoutMode == 0) {
            GoalFragment.position = index;
        } else if (workoutMode == 1) {
            FullBodyChallengeFragment.currentDay = index;
        } else if (workoutMode == 2) {
            LowerBodyChallengeFragment.savedPosition = index;
        }
    }

    /**
     * Speaks text, replacing anything queued, after removing hyphens. It clears speechDone and
     * awaitingAction even when nothing is spoken because tts is null or sound is muted.
     */
    public final void speak(String text) {
        speechDone = false;
        awaitingAction = false;

        if (text.contains("-")) {
            text = text.replace("-", "");
        }

        HashMap<String, String> params = new HashMap<>();
        // The engine reports completion to the listener set in onInit only for utterances that
        // carry an id.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "messageID");

        if (tts != null && !preferences.isSoundMute()) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
        }
    }

    /**
     * Counts down an exercise of duration seconds on the horizontal bar and the "done/total" text,
     * speaking the last seconds, and calls recordRep when it finishes. Example: a 30 s exercise
     * paused with 12 s left restarts with 12; total stays 30, so with 11 s left the bar is at 19
     * and the text reads 19/30.
     */
    public final void startExerciseTimer(int duration) {
        // A timer that onResume restarts runs only its remaining seconds; the bar and the count
        // keep the full length that its first start set.
        int total = remainingSeconds > 0 ? progressBar.getMax() : duration;
        progressBar.setMax(total);
        // Keeps the fragment's stored position on the exercise being timed.
        saveExerciseIndex(exerciseIndex);

        exerciseTimer = new CountDownTimer(duration * 1000, 1000) {

            @Override
            public void onTick(long millisLeft) {
                // Rounded up, so that a part of a second left is still restarted on resume.
                remainingSeconds = (millisLeft + 999) / 1000;
                progressBar.setProgress(total - ((int) millisLeft / 1000));
                secondsText.setText((total - ((int) millisLeft / 1000)) + "/" + total);
                long secondsLeft = millisLeft / 1000;
                if (secondsLeft <= 3) speak(secondsLeft + "");
            }

            @Override
            public void onFinish() {
                // Cleared before recordRep so that onResume does not restart a finished exercise.
                remainingSeconds = 0;
                recordRep();

                // recordRep may have advanced exerciseIndex, so the buttons follow the new
                // position, and the last exercise hides next.
                if (exerciseIndex == 0) {
                    previousButton.setVisibility(View.GONE);
                } else {
                    if (exerciseIndex == progressList.size() - 1) {
                        previousButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.GONE);
                        return;
                    }
                    previousButton.setVisibility(View.VISIBLE);
                }
                nextButton.setVisibility(View.VISIBLE);

            }
        }.start();
    }

    /**
     * Moves to the previous or next exercise and starts it at once, without a rest; clicks on
     * other views return early. Moving before the first or past the last position is blocked, but
     * the current exercise still restarts.
     */
    @Override
    public void onClick(View view) {
        if (view == previousButton) {
            if (exerciseIndex > 0) {
                exerciseIndex--;
                showExercise(exerciseIndex);
            }

            if (exerciseIndex == 0) {
                previousButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            } else if (exerciseIndex != progressList.size() - 1) {
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            } else {
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
            }
        } else if (view == nextButton) {
            // Marks that the user skipped forward, so recordRep at the last exercise finishes
            // directly.
            movedForward = true;

            if (exerciseIndex < progressList.size() - 1) {
                exerciseIndex++;
                showExercise(exerciseIndex);
            }
            if (exerciseIndex == 0) {
                previousButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            } else if (exerciseIndex != progressList.size() - 1) {
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            } else {
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
            }
        } else {
            return;
        }
        // The countdown of the exercise left behind stops, so only the moved-to one runs, and
        // its remainder is cleared so that onResume does not restart it.
        if (restTimer != null) restTimer.cancel();
        if (exerciseTimer != null) exerciseTimer.cancel();
        remainingSeconds = 0;
        prepareNextExercise();
    }

    /**
     * Sets US English at 0.9 speed. When the language data is missing or unsupported, tts becomes
     * null and every later speak call is silent. speechDone is set after the greeting because
     * speak clears it.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                tts = null;
            } else {
                tts.setSpeechRate(0.9f);
                if (announceReady) {
                    speak("Ready to go");
                    speechDone = true;
                }
                tts.setOnUtteranceCompletedListener(new SpeechCompletionListener(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tts != null) tts.shutdown();
    }

    /**
     * Stops speech and both countdowns; remainingMillis and remainingSeconds keep the values of
     * the last ticks so that onResume can continue from them.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (tts != null) tts.stop();

        if (restTimer != null) restTimer.cancel();
        if (exerciseTimer != null) exerciseTimer.cancel();
    }

    /**
     * After a pause, restarts the rest if it was running and the exercise countdown if seconds
     * were left; on the first resume after create, paused is still false and nothing restarts.
     */
    @Override
    public void onResume() {
        super.onResume();
        Ads.getInstance(this).showBanner((ViewGroup) findViewById(R.id.llContainer), (TextView) findViewById(R.id.txtSpaceForAd));

        if (paused) {
            if (countdownRunning && remainingMillis > 0) {
                startRest((int) remainingMillis);
            }
            if (remainingSeconds > 0) {
                startExerciseTimer((int) remainingSeconds);
            }
        }
    }
}
