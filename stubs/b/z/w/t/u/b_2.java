/* Stub: shrunk name of androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor; a = its background executor. */
package b.z.w.t.u;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

public class b_2 {
    /** mBackgroundExecutor */
    public final Executor a;

    public b_2(TaskExecutor executor) {
        this.a = executor.getBackgroundExecutor();
    }
}
