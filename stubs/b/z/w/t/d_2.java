/* Stub: shrunk name of the runnable androidx.work.impl.utils.CancelWorkRunnable.forAll builds; runs the real one on the caller's thread. */
package b.z.w.t;

import androidx.work.impl.utils.CancelWorkRunnable;

public class d_2 implements Runnable {
    private final CancelWorkRunnable cancelAll;

    public d_2(b.z.w.l manager) {
        this.cancelAll = CancelWorkRunnable.forAll(manager.impl);
    }

    @Override
    public void run() {
        cancelAll.run();
    }
}
