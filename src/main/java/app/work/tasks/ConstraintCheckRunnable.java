package app.work.tasks;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintCheckRunnable implements Runnable {
    public final ListenableFuture<ListenableWorker.Result> callback;
    public final ConstraintTrackingWorker worker;

    public ConstraintCheckRunnable(ConstraintTrackingWorker worker, ListenableFuture<ListenableWorker.Result> callback) {
        this.worker = worker;
        this.callback = callback;
    }

    // Runs under the worker's lock.
    @Override
    public void run() {
        // The read of worker.mAreConstraintsUnmet and the call it selects happen under the same
        // lock, so another holder of worker.mLock cannot change the flag between them.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(callback);
            }
        }
    }
}
