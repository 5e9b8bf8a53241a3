/*
 * Shows the screen that follows a finished goal. It picks the headline from the goal type: type 3
 * reads the current day from preferences, and any other type reads the highest week and day from
 * the database. It also plays confetti, shows yesterday's stored weight in the chosen unit, and
 * adds up today's goal rows to get a workout count and a total time. The weight field hands its
 * events to listener objects that receive this activity. Back, done and share each call
 * saveWeightGoal first. Done then shows an interstitial ad, and share captures the screen and
 * sends it through a chooser.
 */
package com.eltarix.workoutapplication.Activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.eltarix.workoutapplication.Utility.Ads
import com.eltarix.workoutapplication.Utility.BackAwareEditText

import app.ui.listeners.AdShownCallback
import app.ui.listeners.WeightBackListener
import app.ui.listeners.WeightClickListener
import app.ui.listeners.WeightEditorActionListener
import app.ui.listeners.WeightFocusListener
import app.ui.listeners.WeightTextWatcher
import app.model.Measurement
import app.util.AppUtils
import app.util.PreferencesManager
import app.history.WorkoutDatabase

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

import homeworkout.homeworkouts.withnoequipment.easyworkout.R

import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.util.Calendar

import nl.dionsegijn.konfetti.KonfettiView

class GoalCompleteActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var prefs: PreferencesManager
    lateinit var backButton: ImageView
    lateinit var shareButton: ImageView
    lateinit var doneButton: Button
    lateinit var dbHelper: WorkoutDatabase
    lateinit var weightEdit: BackAwareEditText
    /**
     * JvmField exposes this as a plain field with no getter or setter, so the weight listeners can
     * read and write it directly. The code treats it as kilograms: it is converted with
     * kilogramsToPounds for display when the unit is not Kg.
     */
    @JvmField
    var weight = 0.0
    /**
     * Set in onCreate only when a stored weight is above zero, so saveWeightGoal sets it again
     * before it is used.
     */
    var unit: String? = null
    var goalType = 0

    public override fun onResume() {
        super.onResume()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_complete)
        prefs = PreferencesManager(this)
        dbHelper = WorkoutDatabase(this)
        // A missing "type" extra gives 0, which takes the non-weight branch below.
        goalType = getIntent().getIntExtra("type", 0)
        backButton = findViewById(R.id.imgBack)
        backButton.setOnClickListener(this)
        val llWorkout =
            findViewById<LinearLayout>(R.id.llWorkout)
        val relWeight =
            findViewById<RelativeLayout>(R.id.relWeight)
        val imgCup = findViewById<ImageView>(R.id.imgCup)
        imgCup.setImageDrawable(resources.getDrawable(R.drawable.icon_cup))
        val txtCompletedText =
            findViewById<TextView>(R.id.txtCompletedText)
        var day = 0
        var text = ""
        // INVISIBLE hides the workout row but keeps its space in the layout, so the weight block
        // stays where it is.
        if (goalType == 3) {
            llWorkout.setVisibility(View.VISIBLE)
            relWeight.setVisibility(View.VISIBLE)
            // Falls back to day 1 when no current day has been stored.
            day = prefs.prefs.getInt("currentDay", 1)
            txtCompletedText.setText("You Completed Day $day")
        } else {
            llWorkout.setVisibility(View.INVISIBLE)
            relWeight.setVisibility(View.VISIBLE)
            val week = dbHelper.getMaxWeek(goalType)
            day = dbHelper.getMaxDayOfWeek(week, goalType)
            // A day of 7 ends the week, which swaps in the selected cup. The week is shown one
            // higher, so a stored week 0 with day 7 reads "You Completed Week 1".
            if (day == 7) {
                imgCup.setImageDrawable(resources.getDrawable(R.drawable.icon_cup_selected))
                text = "You Completed Week ${week + 1}"
            } else {
                text = "You Completed Day $day"
            }
            txtCompletedText.setText(text)
        }
        val txtParam = findViewById<TextView>(R.id.txtParam)
        txtParam.setText(prefs.getWeightParam())
        // Confetti: colors, emission angles and speed, fade-out lifetime, shapes, sizes, start position and stream settings
        val viewKonfetti = findViewById<KonfettiView>(R.id.viewKonfetti)
        // With these settings, about 200 particles per second for 3 seconds gives roughly 600
        // pieces. Each fades within 2 seconds, and the negative y starts them above the top edge.
        viewKonfetti.build()
            .addColors(
                resources.getColor(R.color.konfetti1),
                resources.getColor(R.color.konfetti2),
                resources.getColor(R.color.konfetti3),
                resources.getColor(R.color.konfetti4)
            )
            .setDirection(90.0, 359.0)
            .setSpeed(0.3f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.RECT, Shape.CIRCLE)
            .addSizes(Size(8, 3f))
            .setPosition(resources.getDimension(R.dimen._170sdp), -350f)
            .streamFor(200, 3000L)
        AppUtils.getInstance().hideKeyboard(this)
        weightEdit = findViewById(R.id.editWeight)
        doneButton = findViewById(R.id.btnDone)
        shareButton = findViewById(R.id.btnShare)
        doneButton.setOnClickListener(this)
        shareButton.setOnClickListener(this)
        val cal: Calendar = Calendar.getInstance()
        // Stepping the calendar back one day makes the lookup below use yesterday's weight, not
        // today's.
        cal.add(Calendar.DATE, -1)
        // Date.toString() produces the "EEE MMM dd HH:mm:ss zzz yyyy" layout, which is reformatted
        // into the day/month/year key used in the goal table.
        val weightDate = AppUtils.getInstance().reformatDate(
            cal.time.toString(),
            "EEE MMM dd HH:mm:ss zzz yyyy",
            "dd/MM/yyyy"
        )
        weight = dbHelper.getGoalWeight(weightDate).toDouble()
        // "##.##" keeps at most two decimals and drops trailing zeros, so 80.0 shows "80", 72.5
        // shows "72.5" and 105.456 shows "105.46".
        weightEdit.setText(StringBuilder("").append(DecimalFormat("##.##").format(weight)).toString())
        weightEdit.setOnFocusChangeListener(WeightFocusListener(this))
        weightEdit.setOnClickListener(WeightClickListener(this))
        weightEdit.setBackPressedListener(WeightBackListener(this))
        weightEdit.setOnEditorActionListener(WeightEditorActionListener(this))
        weightEdit.addTextChangedListener(WeightTextWatcher(this))
        // With no stored weight the field keeps the "0" written above, and unit stays null.
        if (weight > 0) {
            if (prefs.getWeightParam().equals("Kg")) {
                unit = "Kg"
                weightEdit.setText(
                    StringBuilder("").append(
                        DecimalFormat("##.##").format(
                            weight
                        )
                    ).toString()
                )
            } else {
                unit = "Lbs"
                weightEdit.setText(
                    StringBuilder("")
                        .append(
                            DecimalFormat("##.##").format(
                                AppUtils.getInstance().kilogramsToPounds(
                                    weight
                                )
                            )
                        ).toString()
                )
            }
        }
        // The raw queries below run on dbHelper.db, so it is set to a writable handle before each
        // one.
        dbHelper.db = dbHelper.getWritableDatabase()
        // Matches today's rows flagged as coming from a goal. The number of rows is shown as the
        // number of workouts completed.
        val query =
            "SELECT * FROM tbl_goal WHERE goal_date = '" + AppUtils.getInstance().reformatDate(
                AppUtils.getInstance().getCurrentTimestamp(),
                "EEE MMM dd HH:mm:ss zzz yyyy",
                "dd/MM/yyyy"
            ) + "' AND goal_isFromGoal = 1"
        var cursor: Cursor = dbHelper.db.rawQuery(query, null)
        // The count is read before close, since a closed cursor can no longer be queried.
        val workoutsCompleted: Int = cursor.getCount()
        cursor.close()
        val txtWorkout = findViewById<TextView>(R.id.txtWorkout)
        txtWorkout.setText("" + workoutsCompleted)
        val txtTime = findViewById<TextView>(R.id.txtTime)
        val utils = AppUtils.getInstance()
        dbHelper.db = dbHelper.getWritableDatabase()
        val query1 =
            "SELECT * FROM tbl_goal WHERE goal_date = '" + AppUtils.getInstance().reformatDate(
                AppUtils.getInstance().getCurrentTimestamp(),
                "EEE MMM dd HH:mm:ss zzz yyyy",
                "dd/MM/yyyy"
            ) + "' AND goal_isFromGoal = 1"
        // Runs the same filter again, this time to add up goal_timeTaken over the matching rows.
        cursor = dbHelper.db.rawQuery(query1, null)
        var timeTaken = 0
        // Any exception while reading is printed, and whatever sum was gathered up to that point
        // is still shown.
        try {
            if (cursor.moveToFirst()) {
                do {
                    timeTaken += cursor.getInt(cursor.getColumnIndex("goal_timeTaken"))
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cursor.close()
        txtTime.setText(utils.formatDuration(timeTaken))
        val txtTitle = findViewById<TextView>(R.id.txtTitle)
        // Uses the day picked by whichever branch ran above.
        txtTitle.setText("Day $day")
        val colors = intArrayOf(
            Color.parseColor("#ff9000"),
            Color.parseColor("#ffbb00")
        )
        val positions = floatArrayOf(0.0f, 1.0f)
        // A vertical gradient from y 0 to y 15 in MIRROR mode repeats back and forth. Text taller
        // than 15 pixels therefore alternates between the two orange shades in 15-pixel bands.
        val txtCompletedTextShader: Shader = LinearGradient(
            0f,
            0f,
            0f,
            15f,
            colors,
            positions,
            Shader.TileMode.MIRROR
        )
        txtCompletedText.paint.shader = txtCompletedTextShader
    }

    /**
     * Saves the weight, then opens MainActivity with CLEAR_TOP. If a MainActivity already exists
     * in the task, this removes the activities above it. The screen then finishes and slides out
     * to the right.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveWeightGoal()
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        // Views are compared by identity (===), so only the three stored views trigger an action.
        if (v === backButton) {
            onBackPressed()
        } else if (v === doneButton) {
            saveWeightGoal()
            // Whatever happens after the ad is left to AdShownCallback, which receives this
            // activity.
            Ads.getInstance(this@GoalCompleteActivity)
                .showInterstitial(true, AdShownCallback(this))
        } else if (v === shareButton) {
            saveWeightGoal()
            // Grabs the whole window's root view through the drawing cache. The bitmap is copied
            // out before the cache is turned off again.
            val rootView = window.decorView.findViewById<View>(android.R.id.content).rootView
            rootView.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(rootView.drawingCache)
            rootView.isDrawingCacheEnabled = false
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // insertImage writes the bitmap into the shared image store and returns its URI as a
            // string, or null when the store refuses it; then there is nothing to share.
            val path: String? = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "Title", null)
            if (path == null) {
                Toast.makeText(this@GoalCompleteActivity, "Could not save the screenshot", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            val screenshotUri = Uri.parse(path)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            intent.putExtra(Intent.EXTRA_STREAM, screenshotUri)
            try {
                // Wrapping the intent in a chooser lets the user pick the target app. If no app
                // can handle it, ActivityNotFoundException is caught and a toast is shown.
                startActivity(Intent.createChooser(intent, "Share Screenshot"))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this@GoalCompleteActivity, "No App Available", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    // For the weight goal type: stores today's weight, updates the user record and marks the goal completed
    fun saveWeightGoal() {
        // Only goal type 3 saves anything; for every other type this method does nothing.
        if (goalType == 3) {
            // The unit is recomputed from the preference because onCreate sets it only when a
            // stored weight exists.
            if (prefs.getWeightParam().equals("Kg")) {
                unit = "Kg"
            } else {
                unit = "Lbs"
            }
            val date = AppUtils.getInstance().reformatDate(
                AppUtils.getInstance().getCurrentTimestamp(),
                "EEE MMM dd HH:mm:ss zzz yyyy",
                "dd/MM/yyyy"
            )
            // Stores the current weight field under today's day/month/year key, tagged with the
            // unit.
            dbHelper.saveGoalWeight(weight, unit, date)
            if (date.equals(
                    AppUtils.getInstance().reformatDate(
                        AppUtils.getInstance().getCurrentTimestamp(),
                        "EEE MMM dd HH:mm:ss zzz yyyy",
                        "dd/MM/yyyy"
                    ),
                    ignoreCase = true
                )
            ) {
                // Loads the user record, overwrites its weight and unit with the current values,
                // and writes it back.
                val measurement: Measurement = dbHelper.getUser()
                measurement.weightUnit = unit
                measurement.weight = weight
                dbHelper.saveUser(measurement)
            }
            // The flag is set on every call, so back, done and share each mark the goal as
            // completed.
            prefs.setGoalCompleted(true)
        }
    }
}
