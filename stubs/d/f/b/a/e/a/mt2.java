/* Ad stand-in: shrunk name of the SDK's task that creates the ad-loader builder. */
package d.f.b.a.e.a;

import android.content.Context;

public class mt2 {
    public mt2(ot2 factory, Context context, String adUnitId, yc adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new q();
    }
}
