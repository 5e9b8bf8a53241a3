/* Ad stand-in (no ad service here): com.google.android.gms.ads.AdListener. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
