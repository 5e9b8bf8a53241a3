/* Stub: shrunk name of androidx.work.OneTimeWorkRequest; its builder builds a real one. */
package b.z;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

public final class n extends t {
    public n(OneTimeWorkRequest request) {
        super(request);
    }

    /** OneTimeWorkRequest.Builder */
    public static final class a_2 extends t.a_2 {
        private final Class<? extends ListenableWorker> workerClass;

        public a_2(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        @Override
        public t a() {
            return new n(new OneTimeWorkRequest.Builder(workerClass)
                    .setInitialDelay(b.g, TimeUnit.MILLISECONDS).build());
        }
    }
}
