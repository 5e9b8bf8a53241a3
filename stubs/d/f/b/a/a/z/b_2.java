/* Ad stand-in: shrunk name of com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (b = loaded, a = failed). */
package d.f.b.a.a.z;

import d.f.b.a.a.m;

public abstract class b_2 {
    public void b(Object ad) {
    }

    public void a(m error) {
    }
}
