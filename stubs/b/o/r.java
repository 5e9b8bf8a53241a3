/* Stub: shrunk name of androidx.lifecycle.ProcessLifecycleOwner; j.g.a(observer) hands on to ProcessLifecycleOwner.get().getLifecycle().addObserver. */
package b.o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

public class r {
    /** sInstance */
    public static final r j = new r();

    /** mRegistry */
    public final Registry g = new Registry(ProcessLifecycleOwner.get().getLifecycle());

    /** The process lifecycle (a LifecycleRegistry). */
    public static final class Registry {
        public final Lifecycle lifecycle;

        Registry(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        /** addObserver */
        public void a(h observer) {
            lifecycle.addObserver(observer);
        }
    }
}
