/* Ad stand-in: shrunk name of the SDK's app-open load-callback wrapper. */
package d.f.b.a.e.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class bn2 {
    public final AppOpenAd.AppOpenAdLoadCallback a;
    public final String b;

    public bn2(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }
}
