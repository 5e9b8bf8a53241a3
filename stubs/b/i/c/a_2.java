/* Stub: shrunk name of androidx.core.content.ContextCompat; only its lock (sLock) is read. */
package b.i.c;

public class a_2 {
    public static final Object a = new Object();
}
