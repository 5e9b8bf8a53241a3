/* Ad stand-in: shrunk name of the SDK's task that creates the app-open ad manager. */
package d.f.b.a.e.a;

import android.content.Context;

public class jt2 {
    public jt2(ot2 factory, Context context, us2 adSize, String adUnitId, yc adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new u();
    }
}
