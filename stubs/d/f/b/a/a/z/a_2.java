/* Ad stand-in: shrunk name of com.google.android.gms.ads.interstitial.InterstitialAd; a load ends at once in "no fill". */
package d.f.b.a.a.z;

import android.app.Activity;
import android.content.Context;

import d.f.b.a.a.f_2;
import d.f.b.a.a.l;
import d.f.b.a.a.m;

public abstract class a_2 {
    /** load */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        callback.a(m.noFill());
    }

    /** show */
    public abstract void d(Activity activity);

    /** setFullScreenContentCallback */
    public abstract void b(l callback);
}
