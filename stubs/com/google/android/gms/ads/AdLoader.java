/* Ad stand-in: com.google.android.gms.ads.AdLoader; with no ad service every load ends in "no fill", so no native ad arrives. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;

import d.f.b.a.a.b0.b_2;

public class AdLoader {
    AdLoader() {
    }

    /** No fill: nothing reaches the native-ad listener. */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
    }

    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(b_2.c_2 listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
