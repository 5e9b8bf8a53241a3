/*
 * Horizontal progress bar whose track color, fill color and corner style come from XML attributes.
 * The constructor picks one of two layer-list drawables by the rounded flag, installs it, then
 * updateProgressDrawable recolors its background and progress layers. That method casts the
 * background to GradientDrawable, and the progress layer to ScaleDrawable wrapping a
 * GradientDrawable when rounded or to ClipDrawable otherwise. Those layer types must match the two
 * drawable resources or the casts throw ClassCastException.
 */
package com.eltarix.workoutapplication.Utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public class RoundedHorizontalProgressBar extends ProgressBar {
    public boolean rounded;
    public int backgroundColor;
    public int progressColor;

    public RoundedHorizontalProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.backgroundColor = Color.GRAY;
        this.progressColor = Color.BLACK;
        this.rounded = true;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedHorizontalProgressBar);
        this.backgroundColor = typedArray.getColor(R.styleable.RoundedHorizontalProgressBar_progressBarBackgroundColor, Color.GRAY);
        this.progressColor = typedArray.getColor(R.styleable.RoundedHorizontalProgressBar_progressColor, Color.BLUE);
        this.rounded = typedArray.getBoolean(R.styleable.RoundedHorizontalProgressBar_progressBarRounded, true);
        typedArray.recycle();
        LayerDrawable progressBar;
        // This flag chooses both the resource and the recoloring branch in updateProgressDrawable,
        // so the two must stay in step.
        if (this.rounded) {
            progressBar = (LayerDrawable) this.getResources().getDrawable(R.drawable.rounded_progress_bar_horizontal, null);
        } else {
            progressBar = (LayerDrawable) this.getResources().getDrawable(R.drawable.progress_bar_horizontal, null);
        }
        this.setProgressDrawable(progressBar);
        this.updateProgressDrawable(this.backgroundColor, this.progressColor);
    }

    private void updateProgressDrawable(final int backgroundColor, final int progressColor) {
        final LayerDrawable progressBar = (LayerDrawable) this.getProgressDrawable();
        final GradientDrawable background = (GradientDrawable) progressBar.findDrawableByLayerId(android.R.id.background);
        background.setColor(backgroundColor);
        if (this.rounded) {
            // The rounded bar's progress layer is a ScaleDrawable; its inner shape is colored
            // directly, and a missing inner drawable is skipped.
            final ScaleDrawable progress = (ScaleDrawable) progressBar.findDrawableByLayerId(android.R.id.progress);
            final GradientDrawable progressShape = (GradientDrawable) progress.getDrawable();
            if (progressShape != null) {
                progressShape.setColor(progressColor);
            }
        } else {
            final ClipDrawable progressClipDrawable = (ClipDrawable) progressBar.findDrawableByLayerId(android.R.id.progress);
            // SRC_ATOP draws the color only where the clip's content has pixels, keeping the
            // shape's transparency.
            progressClipDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP);
        }
        // Set again so the bar uses the recolored layers.
        this.setProgressDrawable(progressBar);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
