/*
 * Collects gender, weight and height on a row of side-by-side panels, then moves on to a BMI
 * panel. onCreate parks every panel except gender one screen width to the right. It then reads
 * saved values from PreferencesManager to set up the dial, unit image, gender highlight and height
 * ruler. Finally it wires listener objects that slide the panels and react to input. Those
 * listeners receive this activity, so the public fields below are the state they share with it.
 */
package com.eltarix.workoutapplication.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltarix.workoutapplication.verticalRuler.RulerView;

import app.model.Measurement;
import app.util.PreferencesManager;
import app.workout.core.listeners.BmiNextListener;
import app.ui.listeners.DialTouchListener;
import app.workout.core.listeners.GenderSelectListener;
import app.workout.core.listeners.HeightChangeListener;
import app.workout.core.listeners.HeightNextListener;
import app.ui.listeners.KgUnitSelectListener;
import app.workout.core.listeners.LbsUnitSelectListener;
import app.ui.listeners.SwipeBackListener;
import app.ui.listeners.SwipeToPageListener;
import app.workout.core.listeners.WeightNextListener;
import app.ui.listeners.WeightResetListener;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public class PersonalDetailsActivity extends AppCompatActivity {

    public PreferencesManager userPrefs;
    public Measurement userData;
    public int initialWeight;
    public ImageView imgDial;
    /**
     * Dial angles in degrees. rotateDial turns the dial from the first angle to the second, so the
     * previous angle must be kept to continue from where the dial stands.
     */
    public double rotation = 0.0, lastRotation = 0.0;
    public static final int defaultValue = 0;


    @Override
    public void onBackPressed() {


        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_details);
        userData = new Measurement();
        userPrefs = new PreferencesManager(this);
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        final LinearLayout llGender = findViewById(R.id.llGender);
        final LinearLayout llWeight = findViewById(R.id.llWeight);
        final LinearLayout llHeight = findViewById(R.id.llHeight);
        final LinearLayout llBMI = findViewById(R.id.llBMI);
        llGender.setX(0);
        llBMI.setX(screenWidth);
        llWeight.setX(screenWidth);
        llHeight.setX(screenWidth);

        final ImageView imgMan = findViewById(R.id.imgMan);
        final ImageView imgWoman = findViewById(R.id.imgWoman);
        final ImageView imgHeight = findViewById(R.id.heightMaleFemale);
        final TextView txtKg = findViewById(R.id.txtKg);
        final TextView txtHeight = findViewById(R.id.txtHeight);
        final TextView txtKgs = findViewById(R.id.txtKgs);
        final TextView txtLbs = findViewById(R.id.txtLbs);
        ImageView imgDigit = findViewById(R.id.imgDigit);
        final RulerView ruler = findViewById(R.id.ruler);
        imgDial = findViewById(R.id.imgDial);
        // The dial face picks its scale image from the saved weight unit, yet userData starts in
        // Kg either way.
        if (userPrefs.getWeightParam().equals("Kg")) {
            imgDigit.setImageDrawable(getResources().getDrawable(R.drawable.weight_digit));
        } else {
            imgDigit.setImageDrawable(getResources().getDrawable(R.drawable.weight_digit_2));
        }
        initialWeight = (int) userPrefs.getWeight();
        userData.weightUnit = "Kg";
        // Only a saved weight of exactly 45 with unit Kg pre-turns the dial to -67 degrees and
        // sets the label. Any other saved value leaves the dial at 0.
        if (userPrefs.getWeight() == 45 && userPrefs.getWeightParam().equals("Kg")) {
            rotation = -67.0;
            rotateDial(lastRotation, rotation);
            txtKg.setText("45 Kg");
        }


        txtKgs.setOnClickListener(new KgUnitSelectListener(this, txtKgs, txtLbs
                , imgDigit, txtKg));
        txtLbs.setOnClickListener(new LbsUnitSelectListener(this, txtLbs, txtKgs, imgDigit, txtKg));

        // Gender 0 highlights the man image and greys the woman image; any other value does the
        // reverse.
        if(userPrefs.getGender() == 0){
            imgMan.setColorFilter(null);
            imgWoman.setColorFilter(getResources().getColor(R.color.colorgray));
        }else{
            imgWoman.setColorFilter(null);
            imgMan.setColorFilter(getResources().getColor(R.color.colorgray));
        }

        imgMan.setOnClickListener(new WeightResetListener(this, imgMan, imgWoman));
        imgWoman.setOnClickListener(new GenderSelectListener(this, imgWoman, imgMan));
        imgDial.setOnTouchListener(new DialTouchListener(this, txtKg));
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) ruler
                .getLayoutParams();
        // A negative right margin lets the ruler run past the right edge; on a screen 1080 pixels
        // wide it becomes -960.
        mlp.rightMargin = -screenWidth + 120;
        ruler.setLayoutParams(mlp);
        // 设置刻度间距
        ruler.setStepWidth(25);
        // 设置大刻度和小刻度的高度
        ruler.setScaleMaxHeight(110);
        ruler.setScaleMinHeight(70);// 这是小刻度高度哟！
        ruler.setTextSize(getResources().getDimension(R.dimen._10sdp));
        // 设置小刻度文字的颜色
        ruler.setTextColor(Color.parseColor("#A5A5A5"));
        // Height falls back to 165 when none is saved, and the value is read straight from the
        // preferences object.
        int height = userPrefs.prefs.getInt("height", 165);
        ruler.setValue(height);
        ruler.setOnRulerValueChangeListener(new HeightChangeListener(this, txtHeight, ruler));
        // The Next and Back labels slide between neighbouring panels, using the screen width as
        // the offset.
        findViewById(R.id.txtNextGender).setOnClickListener(new SwipeToPageListener(llGender,
                screenWidth, llWeight));
        findViewById(R.id.txtNextWeight).setOnClickListener(new WeightNextListener(this,
                llWeight, screenWidth, llHeight, imgHeight));
        findViewById(R.id.txtBackWeight).setOnClickListener(
                new SwipeBackListener(llGender
                , llWeight, screenWidth));
        findViewById(R.id.txtBackHeight).setOnClickListener(new SwipeBackListener(llWeight,
                llHeight, screenWidth));
        findViewById(R.id.txtBackHeight).setOnClickListener(new SwipeBackListener(llWeight,
                llHeight, screenWidth));
        findViewById(R.id.txtNextHeight).setOnClickListener(new HeightNextListener(this,
                llHeight, screenWidth, llBMI, ruler));
        findViewById(R.id.txtNextBMI).setOnClickListener(new BmiNextListener(this));

    }


    /**
     * Sets the dial to an angle at once with a zero-length rotation around the image's centre.
     * Fill-after keeps the end angle, since otherwise the view would return to its old angle when
     * the animation ends.
     */
    public final void rotateDial(double startRotation, double endRotation) {
        RotateAnimation rotateAnimation = new RotateAnimation((float) startRotation, (float)
                endRotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(0);
        rotateAnimation.setFillEnabled(true);
        rotateAnimation.setFillAfter(true);
        imgDial.startAnimation(rotateAnimation);
        // Prints the rotation field, not the endRotation argument.
        System.out.println(rotation);

    }
}
