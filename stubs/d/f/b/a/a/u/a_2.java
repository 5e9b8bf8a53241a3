/* Ad stand-in: shrunk name of com.google.android.gms.ads.appopen.AppOpenAd and its load callback (a_3); never filled here. */
package d.f.b.a.a.u;

import android.app.Activity;

import d.f.b.a.a.l;
import d.f.b.a.a.m;

public abstract class a_2 {
    /** setFullScreenContentCallback */
    public abstract void a(l callback);

    /** show */
    public abstract void b(Activity activity);

    /** AppOpenAdLoadCallback: b = loaded, a = failed. */
    public abstract static class a_3 {
        public void b(Object ad) {
        }

        public void a(m error) {
        }
    }
}
