/* Ad stand-in (no ad service here): com.google.android.gms.ads.BaseAdView; a load ends in "no fill" and the view stays empty. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdListener listener;
    private AdSize adSize;
    private String adUnitId;

    BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The failure callback, on the main thread as the SDK does. */
    public void loadAd(AdRequest request) {
        // Posts "no fill" even when no ad size or ad unit ID is set, where the SDK's loadAd throws
        // IllegalStateException.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }
}
