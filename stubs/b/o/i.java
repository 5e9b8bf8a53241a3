/* Stub: shrunk name of androidx.lifecycle.LifecycleOwner. */
package b.o;

public interface i extends androidx.lifecycle.LifecycleOwner {
}
