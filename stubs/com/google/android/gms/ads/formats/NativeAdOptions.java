/* Ad stand-in (no ad service here): com.google.android.gms.ads.formats.NativeAdOptions and its Builder. */
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
