/* Ad stand-in: shrunk name of the SDK's ad-request to request-parcel mapper. */
package d.f.b.a.e.a;

import android.content.Context;

public class ts2 {
    public static final ts2 a = new ts2();

    public Object a(Context context, i1 request) {
        return request;
    }
}
