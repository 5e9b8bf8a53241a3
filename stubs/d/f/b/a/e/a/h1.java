/* Ad stand-in: shrunk name of the SDK's ad-request builder data (d = test device ids). */
package d.f.b.a.e.a;

import java.util.ArrayList;
import java.util.Collection;

public class h1 {
    public final Collection<String> d = new ArrayList<>();
}
