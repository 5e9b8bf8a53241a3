/* Stub: shrunk name of androidx.lifecycle.GeneratedAdapter; extends it, so Lifecycling finds <Observer>_LifecycleAdapter and its a(...) gets the events. */
package b.o;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public interface d_2 extends GeneratedAdapter {
    void a(i owner, e_2.a_2 event, boolean onAny, n logger);

    @Override
    default void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        i owner = source instanceof i ? (i) source : source::getLifecycle;
        a(owner, e_2.a_2.valueOf(event.name()), onAny, logger == null ? null : new n());
    }
}
