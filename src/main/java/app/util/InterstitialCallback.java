/*
 * Handles only the dismissal of an interstitial: it clears the shared Ads.interstitialAd, calls
 * showInterstitial(false, null) on the Ads instance, and then notifies the optional listener.
 */
package app.util;

import com.eltarix.workoutapplication.Utility.Ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final Ads ads;
    public final Ads.AdCompletionListener callback;
    
    public InterstitialCallback(Ads ads, Ads.AdCompletionListener callback) {
        this.ads = ads;
        this.callback = callback;
    }
    
    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared first so the dismissed ad is not shown again; a null listener is
        // simply skipped.
        Ads.interstitialAd = null;
        ads.showInterstitial(false, null);
        if (callback != null) {
            callback.onAdCompleted();
        }
    }
}
