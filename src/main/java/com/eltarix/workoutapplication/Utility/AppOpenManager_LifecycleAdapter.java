package com.eltarix.workoutapplication.Utility;

import b.o.d_2;
import b.o.e_2;
import b.o.i;
import b.o.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    /**
     * Only ON_START reaches owner.onStart, and calls with onAny set are ignored. With a logger,
     * bit 1 of its "onStart" entry records a call, so a repeat with the same logger returns early.
     */
    @Override
    public void a(i owner, e_2.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // Call onStart only once per logger
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.owner.onStart();
        }
    }
}
