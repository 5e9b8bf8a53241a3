/*
 * Drives everything from one offset between closed and open. slideTo runs a ValueAnimator from the
 * current offset to the target, and each frame goes through setSlideOffset, which scales and
 * shifts the content, fades the menu and reports the slide to the DrawerListener. When a slide
 * completes, the listener is told the drawer opened or closed. The touch overrides use the same
 * offset: while it is above zero, touches on the content go to this layout, and lifting the finger
 * closes the drawer. Menu and content are looked up by tag on each call, so both tags must exist
 * in the inflated layout.
 */
package com.eltarix.workoutapplication.drawerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer host with two children: the menu (tag "menu") lies behind the content (tag "content").
 * Opening slides the content to the right and shrinks it to 70 %, uncovering the menu; a tap on
 * the content that is still showing closes the drawer again.
 */
public class DuoDrawerLayout extends FrameLayout {
    /**
     * Content scale when fully open; the same factor sets the sideways shift, 70 % of the layout
     * width.
     */
    public static final float CONTENT_SCALE = 0.7f;
    public static final long SLIDE_DURATION = 250;

    public DrawerLayout.DrawerListener drawerListener;
    /**
     * 0 while closed, 1 while open, in between while sliding.
     */
    public float slideOffset;
    /**
     * The running slide, kept so that a new slide can cancel it and start from wherever the offset
     * stopped.
     */
    public ValueAnimator slideAnimator;
    public final Rect contentRect = new Rect();

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content takes every touch while it covers the menu, so no tap reaches a menu row
        // through it.
        getContentView().setClickable(true);
        // The menu stays hidden until the first slide makes the offset positive.
        getMenuView().setVisibility(INVISIBLE);
    }

    public View getMenuView() {
        return findViewWithTag("menu");
    }

    public View getContentView() {
        return findViewWithTag("content");
    }

    public void setDrawerListener(DrawerLayout.DrawerListener listener) {
        drawerListener = listener;
    }

    public boolean isDrawerOpen() {
        // Exact comparison, so the drawer counts as open only once a slide to 1 has finished, not
        // midway through it.
        return slideOffset == 1f;
    }

    public void openDrawer() {
        slideTo(1f);
    }

    public void closeDrawer() {
        slideTo(0f);
    }

    public void slideTo(final float target) {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        // Starting from the current offset lets a reversed slide continue smoothly instead of
        // jumping to an end.
        slideAnimator = ValueAnimator.ofFloat(slideOffset, target);
        slideAnimator.setDuration(SLIDE_DURATION);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSlideOffset((Float) animation.getAnimatedValue());
            }
        });
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // cancel() also ends an animator, so a slide cut short by another one stops here
                // without reporting opened or closed.
                if (drawerListener == null || slideOffset != target) {
                    return;
                }
                if (target == 1f) {
                    drawerListener.onDrawerOpened(getMenuView());
                } else {
                    drawerListener.onDrawerClosed(getMenuView());
                }
            }
        });
        slideAnimator.start();
    }

    /**
     * Places the content for the given offset: it shrinks about its left edge and moves right by
     * up to 70 % of the width; the menu fades in behind it.
     */
    public void setSlideOffset(float offset) {
        slideOffset = offset;
        View content = getContentView();
        View menu = getMenuView();
        // At offset 0.5 the scale is 1 - 0.3 * 0.5 = 0.85 and, on a 1000 px wide layout, the shift
        // is 350 px.
        float scale = 1f - (1f - CONTENT_SCALE) * offset;
        // Pivoting on the left edge at mid-height makes the content shrink toward its left edge
        // while staying vertically centred.
        content.setPivotX(0f);
        content.setPivotY(content.getHeight() / 2f);
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setTranslationX(getWidth() * CONTENT_SCALE * offset);
        menu.setAlpha(offset);
        menu.setVisibility(offset > 0f ? VISIBLE : INVISIBLE);
        if (drawerListener != null) {
            drawerListener.onDrawerSlide(menu, offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While open, a touch on the shrunken content belongs to the drawer (it closes it), not to
        // the content's own views.
        if (slideOffset > 0f) {
            getContentView().getHitRect(contentRect);
            // getHitRect includes the content's scale and translation, so this tests the shrunken
            // area as it is drawn.
            if (contentRect.contains((int) event.getX(), (int) event.getY())) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (slideOffset > 0f) {
            // Down and move events are swallowed and only lifting the finger closes the drawer, so
            // a drag over the content never reaches the content's views.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                closeDrawer();
            }
            // Touches on the menu that no menu view consumes also land here, so they too close the
            // drawer on release.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
