/* Stub: shrunk name of androidx.appcompat.widget.VectorEnabledTintResources; b.b.c.h hands the flag on to AppCompatDelegate.setCompatVectorFromResourcesEnabled. */
package b.b.i;

public class b1 {
    /** sCompatVectorFromResourcesEnabled */
    public static boolean a;
}
