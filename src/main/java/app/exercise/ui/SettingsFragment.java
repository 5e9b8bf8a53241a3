/*
 * Settings screen that shows the stored user profile and preferences and wires each row to a
 * dialog or switch listener. onAttach creates the preferences and database handles. onCreateView
 * then loads the user into the static workout field and calls populateSettings, which fills the
 * labels and attaches the listeners. The listeners reach back into this fragment's public fields
 * (preferences, context, restTimeText) and into the static workout, so those fields must be set
 * before any row is tapped.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.eltarix.workoutapplication.Utility.Ads;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;
import shared.helpers.ScreenHelpers;

import java.text.DecimalFormat;

import app.history.WorkoutDatabase;
import app.model.Measurement;
import app.util.AppUtils;
import app.util.PreferencesManager;

public class SettingsFragment extends Fragment {

    /**
     * Shared with the dialog and switch listeners, which write settings through its editor.
     */
    public PreferencesManager preferences;
    public WorkoutDatabase database;
    public Context context;
    public View rootView;

    /**
     * Assigned in populateSettings and rewritten by RestTimeSaveClickListener after a save.
     */
    public TextView restTimeText;
    /**
     * Static so that listeners such as WorkoutTypeClickListener can read the current level without
     * holding the loaded user.
     */
    public static Measurement workout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        preferences = new PreferencesManager(context);
        database = WorkoutDatabase.getInstance(context);
        // It is a fresh placeholder until onCreateView replaces it with the user stored in the
        // database.
        workout = new Measurement();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The check skips the banner when no view has been created.
        if (rootView != null) {
            Ads.getInstance(requireActivity())
                    .showBanner((ViewGroup) rootView.findViewById(R.id.llContainer),
                            (TextView) rootView.findViewById(R.id.txtSpaceForAd));
        }
    }

    /**
     * Builds one dialog for two settings; isRestTime selects the title, the starting value and the
     * preference key the save button writes. It is unboxed in the branch, so a null Boolean throws
     * NullPointerException.
     */
    public final void showTimeDialog(Boolean isRestTime, Context context) {
        final Dialog dialog = new Dialog(context);
        ScreenHelpers.setupDialog(dialog, android.R.color.transparent, R.layout.dialog_setsecond, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText editTime = (EditText) dialog.findViewById(R.id.editTime);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnSave = (Button) dialog.findViewById(R.id.btnSave);

        if (isRestTime) {
            txtTitle.setText(context.getResources().getString(R.string.txtRestTime));
            editTime.setHint(context.getResources().getString(R.string.txtRestTime));
            editTime.setText("" + preferences.getRestTimeInSec());
        } else {
            txtTitle.setText(context.getResources().getString(R.string.txtCountdownTime));
            editTime.setHint(context.getResources().getString(R.string.txtCountdownTime));
            // Countdown time is read straight from the preferences, with 30 seconds when the key
            // has never been written.
            editTime.setText("" + preferences.prefs.getInt("countDownTimeInSec", 30));
        }
        // Puts the cursor after the prefilled number so typing continues from its end.
        editTime.setSelection(editTime.getText().length());


        btnCancel.setOnClickListener(new CloseDialogListener(dialog));
        // The key string must match what the value was read from above, or a save would land under
        // a different preference.
        btnSave.setOnClickListener(new RestTimeSaveClickListener(this, editTime, dialog, isRestTime ? "restTimeInSec" : "countDownTimeInSec"));
        dialog.setOnDismissListener(new HideKeyboardDismissListener(this));


        dialog.show();
    }

    /**
     * Fills every settings row from preferences and the static workout, then attaches the
     * listeners. It needs preferences already created by onAttach and workout already loaded.
     */
    public final void populateSettings(View view, Context context) {
        TextView txtGender = view.findViewById(R.id.txtGender);
        TextView txtWorkoutType = view.findViewById(R.id.txtWorkoutType);
        TextView txtUnits = view.findViewById(R.id.txtUnits);
        TextView txtWeight = view.findViewById(R.id.txtWeight);
        TextView txtHeight = view.findViewById(R.id.txtHeight);

        LinearLayout llEditGender = view.findViewById(R.id.llEditGender);
        LinearLayout llRestTime = view.findViewById(R.id.llRestSetTime);
        LinearLayout llWorkout = view.findViewById(R.id.llWorkoutFor);
        LinearLayout llCountdownTime = view.findViewById(R.id.llCountdownTime);
        LinearLayout llUnit = view.findViewById(R.id.llUnits);
        LinearLayout llWeight = view.findViewById(R.id.llWeight);
        LinearLayout llHeight = view.findViewById(R.id.llHeight);


        SwitchCompat soundMuteOnOff = view.findViewById(R.id.switchMute);
        SwitchCompat voiceGuideOnOff = view.findViewById(R.id.switchVoiceGuide);
        SwitchCompat screenOnOff = view.findViewById(R.id.switchScreenOnOff);

        Log.e("adjakdhaldjahd", " == == " + txtGender);
        txtGender.setText(preferences.getGender() == 1 ? "Female" : "Male");

        // Levels 0, 1 and 2 map to labels; any other value leaves the label's layout text.
        if (workout.workoutLevel == 0) {
            txtWorkoutType.setText("Beginner");
        } else if (workout.workoutLevel == 1) {
            txtWorkoutType.setText("Intermediate");
        } else if (workout.workoutLevel == 2) {
            txtWorkoutType.setText("Advanced");
        }

        if (workout.heightUnit.equals("Cm")) {
            // The "##.##" pattern keeps up to two decimals and drops trailing zeros, e.g. 175.456
            // shows "175.46" and 170.0 shows "170".
            txtHeight.setText(new StringBuilder().append(new DecimalFormat("##.##").format(workout.height)).toString());
        } else {
            txtHeight.setText(AppUtils.getInstance().cmToFeetInches(new StringBuilder().append(workout.height).toString()));
        }

        if (workout.weightUnit.equals("Kg")) {
            txtWeight.setText(new StringBuilder().append(new DecimalFormat("##.##").format(workout.weight)).toString());
        } else {
            // Weight is held in kilograms and converted only for display, e.g. 70 kg goes through
            // kilogramsToPounds before being formatted with the same pattern.
            txtWeight.setText(new StringBuilder().append(new DecimalFormat("##.##").format(AppUtils.getInstance().kilogramsToPounds(workout.weight))).toString());
        }
        txtUnits.setText(workout.heightUnit + "/" + workout.weightUnit);


        llEditGender.setOnClickListener(new GenderDialogListener(this, context));
        llUnit.setOnClickListener(new UnitsClickListener(this, context));
        llWeight.setOnClickListener(new WeightDialogClickListener(this));
        llHeight.setOnClickListener(new HeightDialogClickListener(this));

        llRestTime.setOnClickListener(new ConfirmClickListener(this, context));
        llCountdownTime.setOnClickListener(new ContextClickListener(this, context));
        llWorkout.setOnClickListener(new WorkoutTypeClickListener(this));


        // Kept in a field because the rest-time save listener updates this label after the dialog
        // closes.
        restTimeText = (TextView) view.findViewById(R.id.txtRestTime);
        restTimeText.setText(preferences.getRestTimeInSec() + " SEC");

        SwitchCompat finalEditVoiceSwitch = voiceGuideOnOff;
        voiceGuideOnOff.setOnCheckedChangeListener(new VoiceGuideSwitchListener(this, finalEditVoiceSwitch));
        SwitchCompat finalEditSwitch = soundMuteOnOff;
        soundMuteOnOff.setOnCheckedChangeListener(new SoundMuteSwitchListener(this, finalEditSwitch));
        SwitchCompat finalEditOnOff = screenOnOff;
        screenOnOff.setOnCheckedChangeListener(new ScreenOnSwitchListener(this, finalEditOnOff));

        // The listeners are attached before these calls, so a setChecked that changes a switch's
        // state calls its listener, which writes the same value back.
        screenOnOff.setChecked(preferences.isScreenOn());
        voiceGuideOnOff.setChecked(preferences.isSoundVoiceGuide());
        soundMuteOnOff.setChecked(preferences.isSoundMute());

        // Each switch is dimmed to half alpha when off and fully opaque when on, the same scheme
        // the switch listeners apply later.
        if (preferences.isScreenOn()) {
            screenOnOff.setAlpha(1.0f);
        } else {
            screenOnOff.setAlpha(0.5f);
        }

        if (preferences.isSoundVoiceGuide()) {
            voiceGuideOnOff.setAlpha(1.0f);
        } else {
            voiceGuideOnOff.setAlpha(0.5f);
        }

        if (preferences.isSoundMute()) {
            soundMuteOnOff.setAlpha(1.0f);
        } else {
            soundMuteOnOff.setAlpha(0.5f);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        // The user must be loaded before populateSettings, which reads units, height, weight and
        // level from it.
        workout = database.getUser();
        populateSettings(rootView, context);
        return rootView;
    }

}
