/* Ad stand-in: shrunk name of com.google.android.gms.ads.AdView (a banner that never fills). */
package d.f.b.a.a;

import android.content.Context;

public class i extends k {
    public i(Context context) {
        super(context);
    }
}
