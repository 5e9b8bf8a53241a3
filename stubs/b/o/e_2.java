/* Stub: shrunk name of androidx.lifecycle.Lifecycle; holds its Event enum (a_2), same constants. */
package b.o;

public abstract class e_2 {
    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}
