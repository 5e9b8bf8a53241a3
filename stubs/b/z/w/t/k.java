/* Stub: shrunk name of androidx.work.impl.utils.SerialExecutor, hands on to it. */
package b.z.w.t;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class k extends SerialExecutor {
    public k(Executor executor) {
        super(executor);
    }
}
