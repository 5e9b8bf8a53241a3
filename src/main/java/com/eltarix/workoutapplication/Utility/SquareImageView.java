/*
 * Image view that always measures as a square. After the normal measurement it shrinks the longer
 * side to the shorter, so a 300×200 result becomes 200×200.
 */
package com.eltarix.workoutapplication.Utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = this.getMeasuredWidth();
        final int height = this.getMeasuredHeight();
        // Equal sides take the else branch and stay unchanged.
        if (width < height) {
            this.setMeasuredDimension(width, width);
        } else {
            this.setMeasuredDimension(height, height);
        }
    }
}
