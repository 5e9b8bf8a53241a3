/*
 * Builds two executors. One posts each Runnable to the main thread's looper through a shared
 * Handler. The other wraps the given executor in a SerialExecutor, so submitted tasks run one at a
 * time in submission order.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * {@link SerialTaskExecutor} implements {@link TaskExecutor} and
 * provides two {@link Executor}s.
 */
public class SerialTaskExecutor implements TaskExecutor {
    public final SerialExecutor serialExecutor;
    public final Handler handler;
    public final Executor mainThreadExecutor;

    public SerialTaskExecutor(Executor mLaunchedExecutor) {
        handler = new Handler(Looper.getMainLooper());
        mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                // Returns right away; the command runs later on the main thread.
                handler.post(command);
            }
        };
        serialExecutor = new SerialExecutor(mLaunchedExecutor);
    }
}
