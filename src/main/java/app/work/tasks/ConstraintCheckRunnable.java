package app.work.tasks;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import d.f.c.a.a.a_2;

public class ConstraintCheckRunnable implements Runnable {
    public final a_2 callback;
    public final ConstraintTrackingWorker worker;

    public ConstraintCheckRunnable(ConstraintTrackingWorker worker, a_2 callback) {
        this.worker = worker;
        this.callback = callback;
    }

    // Runs under the worker's lock.
    @Override
    public void run() {
        // The read of worker.i and the call it selects happen under the same lock, so another
        // holder of worker.h cannot change the flag between them.
        synchronized (worker.h) {
            if (worker.i) {
                worker.b();
            } else {
                worker.j.m(callback);
            }
        }
    }
}
