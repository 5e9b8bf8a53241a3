package app.util;

import com.eltarix.workoutapplication.Utility.Ads;

import d.f.b.a.a.l;

public class InterstitialCallback extends l {
    public final Ads ads;
    public final Ads.AdCompletionListener callback;
    
    public InterstitialCallback(Ads ads, Ads.AdCompletionListener callback) {
        this.ads = ads;
        this.callback = callback;
    }
    
    @Override
    public void a() {
        // Clears the static ad before showInterstitial runs, then notifies the callback; a null
        // callback is skipped.
        Ads.interstitialAd = null;
        ads.showInterstitial(false, null);
        if (callback != null) {
            callback.onAdCompleted();
        }
    }
}
