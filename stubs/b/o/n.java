/* Stub: shrunk name of androidx.lifecycle.MethodCallsLogger. */
package b.o;

import java.util.HashMap;
import java.util.Map;

public class n {
    /** mCalledMethods */
    public final Map<String, Integer> a = new HashMap<>();
}
