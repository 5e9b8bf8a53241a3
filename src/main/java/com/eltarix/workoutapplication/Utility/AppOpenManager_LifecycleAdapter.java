/*
 * Routes process lifecycle events to AppOpenManager for the androidx lifecycle library, which uses
 * a GeneratedAdapter in place of reflection on the @OnLifecycleEvent annotation. Only ON_START is
 * forwarded, to onStart.
 */
package com.eltarix.workoutapplication.Utility;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The owner has no ON_ANY handlers, so that pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Call onStart only once per logger
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            this.owner.onStart();
        }
    }
}
