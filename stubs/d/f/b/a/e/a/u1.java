/* Ad stand-in: shrunk name of the SDK's ad loader; with no ad service every request ends at once in "no fill". */
package d.f.b.a.e.a;

import com.google.android.gms.ads.LoadAdError;

public class u1 {
    ms2 listener;

    public void U(Object request) {
        if (listener != null) listener.a.onAdFailedToLoad(LoadAdError.noFill());
    }
}
