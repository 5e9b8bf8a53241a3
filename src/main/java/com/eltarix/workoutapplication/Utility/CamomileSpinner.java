/*
 * Shows a looping spinner animation whose tint, per-frame duration and direction come from XML
 * attributes, set as the view's background. The constructor reads the attributes and hands them to
 * createAnimation, which returns a mutated copy of the packaged spinner drawable when all three
 * equal their defaults. Otherwise it builds a new AnimationDrawable from twelve frame drawables
 * kept in a static cache, tinting and optionally reversing per-spinner copies. setOneShot casts
 * the current background, so it only works while that background is still the AnimationDrawable
 * installed here.
 */
package com.eltarix.workoutapplication.Utility;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.spinner.res.cache.SpinnerFrameCache;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.ArrayList;
import java.util.Collections;

public class CamomileSpinner extends AppCompatImageView {
    /**
     * These three fields are only filled in by the constructor; changing them later does not
     * rebuild the animation.
     */
    public int spinnerColor;
    public int frameDuration;
    public boolean clockwise;
    /**
     * System white, resolved once. It is both the default tint and one of the three values that
     * select the packaged drawable.
     */
    public static final int whiteColor;

    public CamomileSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        clockwise = true;
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CamomileSpinner, 0, 0);
        try {
            // For a built animation of 12 frames at the default 60 ms each, one full turn takes
            // 720 ms.
            frameDuration = attributes.getInteger(R.styleable.CamomileSpinner_spinnerFrameDuration, 60);
            spinnerColor = attributes.getColor(R.styleable.CamomileSpinner_spinnerTint, CamomileSpinner.whiteColor);
            clockwise = attributes.getBoolean(R.styleable.CamomileSpinner_spinnerClockwise, true);
            // Installed as the background, not the image, which is where setOneShot looks for it.
            setBackground(createAnimation(context, spinnerColor, frameDuration, clockwise));
        }
        finally {
            // Recycling in finally returns the TypedArray even when reading an attribute or
            // building the animation throws.
            attributes.recycle();
        }
    }

    public final AnimationDrawable createAnimation(final Context context, final int color, final int duration, final boolean clockwise) {
        // Only the exact default combination takes this path; for example a tint other than white,
        // or a duration of 80, goes on to build frames.
        if (color == CamomileSpinner.whiteColor && duration == 60 && clockwise) {
            // Mutated, so that setOneShot on one spinner leaves the others as they are.
            return (AnimationDrawable) context.getDrawable(R.drawable.spinner).mutate();
        }
        // The frames are loaded once and shared by every spinner
        if (SpinnerFrameCache.frames == null) {
            SpinnerFrameCache.frames = new ArrayList<>(12);
            final Drawable frame0 = context.getDrawable(R.drawable.spinner_0);
            final Drawable frame1 = context.getDrawable(R.drawable.spinner_1);
            final Drawable frame2 = context.getDrawable(R.drawable.spinner_2);
            final Drawable frame3 = context.getDrawable(R.drawable.spinner_3);
            final Drawable frame4 = context.getDrawable(R.drawable.spinner_4);
            final Drawable frame5 = context.getDrawable(R.drawable.spinner_5);
            final Drawable frame6 = context.getDrawable(R.drawable.spinner_6);
            final Drawable frame7 = context.getDrawable(R.drawable.spinner_7);
            final Drawable frame8 = context.getDrawable(R.drawable.spinner_8);
            final Drawable frame9 = context.getDrawable(R.drawable.spinner_9);
            final Drawable frame10 = context.getDrawable(R.drawable.spinner_10);
            final Drawable frame11 = context.getDrawable(R.drawable.spinner_11);
            Collections.addAll(SpinnerFrameCache.frames,
                    new Drawable[]{frame0, frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8,
                    frame9, frame10, frame11});
        }
        final AnimationDrawable spinner = new AnimationDrawable();
        final ArrayList<Drawable> frames = new ArrayList<>(12);
        for (final Drawable frame : SpinnerFrameCache.frames) {
            // Each frame is copied from its constant state and mutated, so the color filter lands
            // on this spinner's copy and the cached frame stays untinted for spinners with other
            // colors.
            final Drawable coloredFrame = frame.getConstantState().newDrawable().mutate();
            // MULTIPLY scales each channel by the tint, so a white pixel in a frame becomes
            // exactly the tint color and darker pixels stay darker.
            coloredFrame.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            frames.add(coloredFrame);
        }
        if (!clockwise) {
            // Reversed, the frames play from 11 down to 0, so the spinner turns the other way.
            Collections.reverse(frames);
        }
        for (final Drawable frame : frames) {
            // Every frame gets the same duration.
            spinner.addFrame(frame, duration);
        }
        return spinner;
    }

    /**
     * Passing true makes the animation stop after one pass; false makes it loop.
     */
    public void setOneShot(final boolean oneShot) {
        ((AnimationDrawable) this.getBackground()).setOneShot(oneShot);
    }

    static {
        // getColor with a Theme argument exists only from API 23 (M), so older versions use the
        // single-argument form.
        whiteColor = ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? Resources.getSystem().getColor(android.R.color.white, null) : Resources.getSystem().getColor(android.R.color.white));
    }
}
