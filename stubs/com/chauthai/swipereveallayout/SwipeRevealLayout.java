/* Swipe layout stand-in (the library is not served): a row whose main view (second child) slides left, by a swipe or a tap, to reveal the secondary view (first child) at its right edge; close(boolean) closes it, isOpened() tells whether it is open. */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeRevealLayout extends ViewGroup {
    private static final int STATE_CLOSE = 0;
    private static final int STATE_OPEN = 2;
    private static final int STATE_DRAGGING = 4;

    private int mState = STATE_CLOSE;
    private SimpleSwipeListener listener;
    private final int touchSlop;
    private float downX, downY, startOffset, offset;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        // attrs only reaches ViewGroup here: the library's dragEdge and mode attributes are
        // ignored, and the main view always slides left to show the secondary view on the right.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SimpleSwipeListener listener) {
        this.listener = listener;
    }

    public void close(boolean animation) {
        settle(0, animation);
    }

    public boolean isOpened() {
        return mState == STATE_OPEN;
    }

    private void open(boolean animation) {
        settle(secondaryWidth(), animation);
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private float secondaryWidth() {
        View secondary = secondaryView();
        return secondary == null ? 0 : secondary.getMeasuredWidth();
    }

    private void settle(float target, boolean animation) {
        offset = target;
        mState = target > 0 ? STATE_OPEN : STATE_CLOSE;
        View main = mainView();
        if (main != null) {
            main.animate().cancel();
            if (animation) main.animate().translationX(-target).setDuration(200).start();
            else main.setTranslationX(-target);
        }
        if (listener != null && mState == STATE_OPEN) listener.onOpened(this);
    }

    private void dragTo(float value) {
        offset = Math.max(0, Math.min(value, secondaryWidth()));
        mState = STATE_DRAGGING;
        mainView().setTranslationX(-offset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = mainView();
        if (main == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = main.getMeasuredHeight();
        View secondary = secondaryView();
        if (secondary != null) {
            measureChild(secondary, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left, height = bottom - top;
        View secondary = secondaryView();
        if (secondary != null) secondary.layout(width - secondary.getMeasuredWidth(), 0, width, height);
        View main = mainView();
        if (main != null) {
            main.layout(0, 0, width, height);
            if (mState == STATE_OPEN) main.setTranslationX(-(offset = secondaryWidth()));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void down(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        startOffset = offset;
        dragging = false;
    }

    /** A drag moves the main view; a tap on the row toggles it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() < 2) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) dragging = true;
                if (dragging) dragTo(startOffset - (event.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (offset > secondaryWidth() / 2) open(true);
                    else close(true);
                } else {
                    performClick();
                    if (mState == STATE_OPEN) close(true);
                    else open(true);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) settle(offset > secondaryWidth() / 2 ? secondaryWidth() : 0, true);
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** Empty listener: a caller overrides what it needs; only onOpened is fired here. */
    public static class SimpleSwipeListener {
        public void onOpened(SwipeRevealLayout view) {
        }
    }
}
