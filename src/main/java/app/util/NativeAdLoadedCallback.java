/*
 * Shows a freshly loaded native ad in a container and then requests another. The ad is stored in
 * the shared Ads.nativeAd. If a container was given, it is made visible, and a large or banner ad
 * layout is inflated and filled by populateNativeAdView. That view replaces the container's
 * previous children and the placeholder label is hidden. Without a container, the ad is only
 * stored and no further load starts.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.eltarix.workoutapplication.Utility.Ads;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public final class NativeAdLoadedCallback
        implements NativeAd.OnNativeAdLoadedListener {
    
    public final Ads ads;
    public final LinearLayout container;
    public final boolean isLarge;
    public final Activity activity;
    public final TextView adLabel;
    
    public NativeAdLoadedCallback(Ads ads, LinearLayout container, boolean isLarge, Activity activity, TextView adLabel) {
        this.ads = ads;
        this.container = container;
        this.isLarge = isLarge;
        this.activity = activity;
        this.adLabel = adLabel;
    }
    
    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd) {
        // The ad is stored before the container check, so it is kept even when nothing is
        // displayed.
        Ads.nativeAd = loadedAd;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
            
            try {
                NativeAdView adView;
                if (isLarge) {
                    adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
                    adView.isHardwareAccelerated();
                    ads.populateNativeAdView(Ads.nativeAd, adView);
                } else {
                    adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_banner_layout, null);
                    adView.isHardwareAccelerated();
                    ads.populateNativeAdView(Ads.nativeAd, adView);
                }
                
                // Earlier children are removed so that only the new ad view remains.
                container.removeAllViews();
                container.addView(adView);
                adLabel.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            // Requests the next native ad, with null targets and the flag true, as soon as this
            // one is placed.
            ads.loadNativeAd(activity, null, null, true);
        }
    }
}
