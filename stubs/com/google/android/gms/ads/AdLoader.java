/* Ad stand-in (no ad service here): com.google.android.gms.ads.AdLoader; every load ends at once in "no fill", so no native ad arrives. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

public class AdLoader {
    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No fill: the ad listener hears it at once; nothing reaches the native-ad listener. */
    public void loadAd(AdRequest request) {
        // Calls back synchronously, inside loadAd, where the SDK reports later on the main thread.
        if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
    }

    /** No fill, as loadAd. */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        loadAd(request);
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            Objects.requireNonNull(context, "context cannot be null");
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            // Drops the listener, which the SDK keeps so that each loaded native ad can be handed
            // to it.
            return this;
        }

        public Builder forUnifiedNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
