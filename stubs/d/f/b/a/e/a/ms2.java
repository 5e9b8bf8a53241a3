/* Ad stand-in: shrunk name of the SDK's AdListener wrapper. */
package d.f.b.a.e.a;

import com.google.android.gms.ads.AdListener;

public class ms2 {
    public final AdListener a;

    public ms2(AdListener listener) {
        this.a = listener;
    }
}
