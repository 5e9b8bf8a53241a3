/* Stub: shrunk name of androidx.lifecycle.LifecycleObserver. */
package b.o;

public interface h extends androidx.lifecycle.LifecycleObserver {
}
