/*
 * Connects a DuoDrawerLayout to a toolbar. The constructor installs a navigation click handler
 * that calls toggle(), and the DrawerListener callbacks drive the Slider drawable and swap the
 * navigation content description. onDrawerSlide feeds in the clamped offset continuously, while
 * onDrawerOpened and onDrawerClosed pin the slider to its end positions. These callbacks run only
 * once this object is registered as the drawer's listener.
 */
package app.drawer;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.eltarix.workoutapplication.drawerview.DuoDrawerLayout;

/**
 * The toolbar's drawer button: a tap on the navigation icon opens or closes the drawer, and the
 * icon (the slider) turns from bars into an arrow as the drawer slides open.
 */
public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DuoDrawerLayout drawerLayout;
    public final Slider slider;
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;
    public boolean warnedForDisplayHomeAsUp;
    public final ToolbarDelegate activityDelegate;

    public DrawerToggle(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar,
                        int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
        this.slider = new Slider(toolbar.getContext());
        this.activityDelegate = new ToolbarDelegate(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });
    }

    /**
     * The drawer's open state is queried on every tap, so the choice follows the layout's own
     * state rather than the slider's position.
     */
    public void toggle() {
        if (drawerLayout.isDrawerOpen()) {
            drawerLayout.closeDrawer();
        } else {
            drawerLayout.openDrawer();
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The offset is clamped to 0..1 before use: 1.2 becomes 1, -0.1 becomes 0, and 0.4 passes
        // through unchanged.
        slider.setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        slider.setPosition(1f);
        // Once the drawer is open, the description names the close action that the next tap
        // performs; onDrawerClosed restores the open one.
        activityDelegate.toolbar.setNavigationContentDescription(closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        slider.setPosition(0f);
        activityDelegate.toolbar.setNavigationContentDescription(openDrawerContentDescRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /**
     * Bars at 0, an arrow at 1. The arrow points back once fully open.
     */
    public static class Slider extends DrawerArrowDrawable {
        public Slider(Context context) {
            super(context);
        }

        public void setPosition(float position) {
            // Mirroring changes only at exactly 0 or 1, so values in between keep the mirror left
            // by the last end reached. Closing from fully open therefore stays mirrored until the
            // slider reaches 0.
            if (position == 1f) {
                setVerticalMirror(true);
            } else if (position == 0f) {
                setVerticalMirror(false);
            }
            setProgress(position);
        }
    }

    /**
     * Puts the slider on the toolbar as its navigation icon.
     */
    public static class ToolbarDelegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /**
         * True whenever any navigation icon is set, not only the slider.
         */
        public boolean isNavigationVisible() {
            return toolbar.getNavigationIcon() != null;
        }

        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            toolbar.setNavigationIcon(upDrawable);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
