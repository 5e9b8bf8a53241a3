/*
 * Keeps two readings of the scale: position, the float value under the marker, and value, its
 * rounded whole number. A drag moves position by one unit per stepWidth pixels and reports value
 * only when its rounding changes; lifting the finger snaps position back to value. onDraw works
 * out the ticks near the marker from position on every call, so no tick layout is stored.
 */
package com.eltarix.workoutapplication.verticalRuler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical ruler of whole units (centimetres). Ticks run down its left edge, one every
 * stepWidth px, larger values above; the value at the marker in the middle is the ruler's value.
 * Dragging up or down moves the scale under the marker and reports each new value.
 */
public class RulerView extends View {

    public interface OnRulerValueChangeListener {
        void onRulerValueChanged(int value);
    }

    public static final int MIN_VALUE = 100;
    public static final int MAX_VALUE = 250;

    /**
     * Starts at 165, which a listener hears as soon as it is registered.
     */
    public int value = 165;
    /**
     * The value at the marker while dragging, between whole values.
     */
    public float position = 165;
    public float lastY;
    /**
     * Pixels between neighbouring ticks; also the drag distance that moves the scale by one unit.
     */
    public int stepWidth = 25;
    /**
     * Tick lengths in px: every 10th value gets the long tick, every 5th the average of the two,
     * and the rest the short one.
     */
    public int scaleMaxHeight = 110;
    public int scaleMinHeight = 70;
    public OnRulerValueChangeListener listener;
    public final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scalePaint.setColor(Color.GRAY);
        scalePaint.setStrokeWidth(2f);
        scalePaint.setTextSize(30f);
        markerPaint.setColor(Color.parseColor("#272CD0"));
        markerPaint.setStrokeWidth(6f);
    }

    public void setStepWidth(int stepWidth) {
        this.stepWidth = stepWidth;
        invalidate();
    }

    public void setScaleMaxHeight(int scaleMaxHeight) {
        this.scaleMaxHeight = scaleMaxHeight;
        invalidate();
    }

    public void setScaleMinHeight(int scaleMinHeight) {
        this.scaleMinHeight = scaleMinHeight;
        invalidate();
    }

    public void setTextSize(float textSize) {
        scalePaint.setTextSize(textSize);
        invalidate();
    }

    public void setTextColor(int textColor) {
        scalePaint.setColor(textColor);
        invalidate();
    }

    public int getValue() {
        return value;
    }

    /**
     * Moves the marker to the value, kept within MIN_VALUE..MAX_VALUE, and reports it.
     */
    public void setValue(int newValue) {
        // Clamps before rounding: 300 becomes 250 and 40 becomes 100, and the listener hears the
        // clamped value even when it did not change.
        position = Math.max(MIN_VALUE, Math.min(MAX_VALUE, newValue));
        value = Math.round(position);
        if (listener != null) {
            listener.onRulerValueChanged(value);
        }
        invalidate();
    }

    /**
     * The listener hears the current value at once, then every change.
     */
    public void setOnRulerValueChangeListener(OnRulerValueChangeListener listener) {
        this.listener = listener;
        listener.onRulerValueChanged(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // Ticks reach one step past each edge; a 500 px tall view with stepWidth 25 gives 500 / 50
        // + 1 = 11, so at 165 it draws 154 to 177.
        int visibleSteps = getHeight() / (2 * stepWidth) + 1;
        int from = Math.max(MIN_VALUE, (int) position - visibleSteps);
        int to = Math.min(MAX_VALUE, (int) position + visibleSteps + 1);
        for (int v = from; v <= to; v++) {
            // Each unit above position sits stepWidth px higher; at position 165.4, value 170 is
            // drawn 4.6 * 25 = 115 px above the centre.
            float y = centerY - (v - position) * stepWidth;
            if (v % 10 == 0) {
                canvas.drawLine(0, y, scaleMaxHeight, y, scalePaint);
                // Adding a third of the text size to the baseline roughly centres the label on its
                // tick.
                canvas.drawText(String.valueOf(v), scaleMaxHeight + 12, y + scalePaint.getTextSize() / 3, scalePaint);
            } else if (v % 5 == 0) {
                canvas.drawLine(0, y, (scaleMaxHeight + scaleMinHeight) / 2f, y, scalePaint);
            } else {
                canvas.drawLine(0, y, scaleMinHeight, y, scalePaint);
            }
        }
        // The marker is drawn last, over the ticks, and reaches to where the labels start.
        canvas.drawLine(0, centerY, scaleMaxHeight + 12, centerY, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling or paging parent from taking over the drag once it has
                // started.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down brings the larger values above the marker down to it.
                position = Math.max(MIN_VALUE, Math.min(MAX_VALUE, position + (event.getY() - lastY) / stepWidth));
                lastY = event.getY();
                if (Math.round(position) != value) {
                    value = Math.round(position);
                    if (listener != null) {
                        listener.onRulerValueChanged(value);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The scale settles on the whole value under the marker.
                position = value;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
