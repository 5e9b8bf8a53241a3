/* Stub: shrunk name of androidx.work.impl.WorkManagerImpl; wraps the real one. */
package b.z.w;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

public class l {
    public final WorkManagerImpl impl;
    /** mWorkTaskExecutor */
    public final b.z.w.t.u.b_2 d_4;

    l(WorkManagerImpl impl) {
        this.impl = impl;
        this.d_4 = new b.z.w.t.u.b_2(impl.getWorkTaskExecutor());
    }

    /** getInstance(Context) */
    public static l c(Context context) {
        return new l(WorkManagerImpl.getInstance(context));
    }

    /** getInstance(), null when WorkManager is not initialized */
    public static l b() {
        WorkManagerImpl impl = WorkManagerImpl.getInstance();
        return impl == null ? null : new l(impl);
    }
}
