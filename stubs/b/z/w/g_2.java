/* Stub: shrunk name of androidx.work.impl.WorkContinuationImpl; a() enqueues the unique work through the public WorkManager API. */
package b.z.w;

import androidx.work.OneTimeWorkRequest;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    private final l manager;
    private final String name;
    private final b.z.f_2 policy;
    private final List<? extends b.z.t> work;

    public g_2(l manager, String name, b.z.f_2 policy, List<? extends b.z.t> work, List<g_2> parents) {
        this.manager = manager;
        this.name = name;
        this.policy = policy;
        this.work = work;
    }

    /** enqueue() */
    public void a() {
        List<OneTimeWorkRequest> requests = new ArrayList<>();
        for (b.z.t request : work) requests.add((OneTimeWorkRequest) request.request);
        manager.impl.enqueueUniqueWork(name, policy.real(), requests);
    }
}
