/*
 * Wraps the Google Mobile Ads SDK for banner, native and interstitial ads behind one process-wide
 * instance. getInstance stores the caller's activity in a static field on each call, so every
 * later load or show uses the most recently passed activity. Banners follow a preload cycle:
 * loadBannerAd requests one, and showBanner attaches it once it has loaded (or a fresh fallback
 * banner otherwise) and then starts the next request. Native ads are requested through an AdLoader
 * and shown in turn from the static nativeAds list. Interstitials are cached in a static field,
 * and the first showInterstitial call that finds none loads one.
 */
package com.eltarix.workoutapplication.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.util.DismissAdRunnable;
import app.util.NativeAdLoadedCallback;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.ArrayList;

public class Ads {

    /**
     * Static, so it outlives any one activity; every getInstance call replaces it, so it holds
     * whichever activity called last.
     */
    public static Activity activity;
    public static Ads instance;
    /**
     * bannerView is the latest preloaded banner; activeBanner is the one showBanner last attached.
     */
    public AdView bannerView, activeBanner;
    /**
     * Set true only by the load listener in loadBannerAd and cleared by showBanner after each
     * show, which is what starts the next preload.
     */
    public boolean bannerLoaded;
    public static InterstitialAd interstitialAd;
    /**
     * Pool of loaded native ads that showNativeAd takes from in turn; this class only reads it.
     */
    public static ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public static NativeAd nativeAd;
    /**
     * Position of the next native ad to show; it wraps back to 0 once it passes the end of
     * nativeAds.
     */
    public int nativeIndex = 0;

    /**
     * The ad unit ids come from native methods, so the JNI library that implements them must be
     * loaded before any ad is requested, or the call throws UnsatisfiedLinkError.
     */
    public native String getNativeid();

    public native String getInterstrialid();

    public native String getBannerid();

    /**
     * Last container a banner was attached to; it is emptied before a banner is attached
     * elsewhere, so only one container holds a banner at a time.
     */
    public ViewGroup bannerContainer;

    /**
     * The activity is updated even when the instance already exists, so each caller's activity is
     * used from then on.
     */
    public static Ads getInstance(Activity activity) {

        Ads.activity = activity;

        if (instance == null) {
            instance = new Ads();
        }

        return instance;
    }


    public void populateNativeAdView(NativeAd nativeAd,
                                     NativeAdView adView) {
        // Each asset view is looked up by id and registered with the NativeAdView so the SDK knows
        // which view shows which asset.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        Log.e("sadmsakldjsakdsa", " ----- " + adView.getHeadlineView());

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing optional asset is made INVISIBLE, which keeps its space so the layout does not
        // shift; only the icon uses GONE and collapses its slot.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Bound last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    public final void loadBannerAd() {

        // Skips the request when a loaded banner is already waiting, so repeated calls do not
        // throw it away.
        if (!bannerLoaded) {
            final AdView banner = new AdView(activity);
            bannerView = banner;
            bannerView.setAdSize(AdSize.BANNER);
            bannerView.setAdUnitId(getBannerid());
            bannerView.loadAd(new AdRequest.Builder().build());
            bannerView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The banner that loaded is the one shown, even where a later request has
                    // replaced bannerView in the meantime.
                    bannerView = banner;
                    bannerLoaded = true;
                }
            });
        }
    }

    /**
     * Shows the preloaded banner when one is ready; otherwise it builds a SMART_BANNER that
     * attaches itself only when it finishes loading, and the label stays visible until then.
     */
    public void showBanner(ViewGroup container, TextView adLabel) {

        if (bannerLoaded) {
            activeBanner = bannerView;
            if (adLabel != null)
                adLabel.setVisibility(View.GONE);
            // The old container is emptied first so the banner is moved rather than shown twice.
            if (container != null && activeBanner != null) {
                if (bannerContainer != null)
                    bannerContainer.removeAllViews();
                container.removeAllViews();
                container.addView(activeBanner);
                bannerContainer = container;
            }
        } else {
            // The fallback is never stored in bannerView, so a later showBanner does not reuse it.
            BaseAdView fallbackBanner = new AdView(activity);
            fallbackBanner.setAdSize(AdSize.SMART_BANNER);
            fallbackBanner.setAdUnitId(getBannerid());
            fallbackBanner.loadAd(new AdRequest.Builder().build());
            fallbackBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (adLabel != null)
                        adLabel.setVisibility(View.GONE);
                    if (bannerContainer != null)
                        bannerContainer.removeAllViews();
                    if (container != null) {
                        container.removeAllViews();
                        container.addView(fallbackBanner);
                        bannerContainer = container;
                    }

                }
            });
        }


        // Runs on both paths: the shown banner is spent, so the flag is cleared and loadBannerAd,
        // which checks the flag, at once starts preloading the next one.
        bannerLoaded = false;
        loadBannerAd();
    }

    public interface AdCompletionListener {
        void onAdCompleted();
    }


    /**
     * Builds an AdLoader that passes loaded ads to NativeAdLoadedCallback; any exception while
     * building or requesting is printed and swallowed, so the caller gets no failure signal.
     */
    public void loadNativeAd(Activity activity, LinearLayout layoutNative, TextView loading, boolean show) {

        try {
            NativeAd currentNativeAd = nativeAd;
            String nativeId = getNativeid();
            NativeAdLoadedCallback loadedCallback = new NativeAdLoadedCallback(this, null, show, activity, null);

            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Load failures are ignored.
                }
            };

            NativeAdOptions adOptions = new NativeAdOptions.Builder().build();

            AdLoader adLoader = new AdLoader.Builder(activity, nativeId)
                    .forNativeAd(loadedCallback)
                    .withAdListener(adListener)
                    .withNativeAdOptions(adOptions)
                    .build();

            // The request registers a fixed test device id.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
            adLoader.loadAd(adRequest);

        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }


    /**
     * With an empty pool it hides the ad area and shows the loading label. Otherwise it inflates
     * the large layout when show is true or the banner-style layout when false, fills it and
     * advances the index.
     */
    public void showNativeAd(LinearLayout layoutNative, TextView loading, boolean show) {

        if (nativeAds.size() <= 0) {
            layoutNative.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
            return;
        }

        // Example: with 3 ads and nativeIndex 3 after the last one was shown, the index resets to
        // 0 and the first ad is shown again.
        if (nativeIndex > nativeAds.size() - 1) {
            nativeIndex = 0;
        }

        NativeAd nativeAd = nativeAds.get(nativeIndex);
        if (layoutNative != null) {
            try {

                if (show) {
                    NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
                    nativeAdView.isHardwareAccelerated();

                    populateNativeAdView(nativeAd, nativeAdView);
                    layoutNative.removeAllViews();
                    layoutNative.addView(nativeAdView);
                    loading.setVisibility(View.GONE);
                    layoutNative.setVisibility(View.VISIBLE);
                    // Incremented only after a show succeeds, so after an exception the same ad is
                    // tried again next time.
                    nativeIndex++;
                } else {

                    NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_banner_layout, null);
                    nativeAdView.isHardwareAccelerated();
                    populateNativeAdView(nativeAd, nativeAdView);


                    layoutNative.removeAllViews();
                    layoutNative.addView(nativeAdView);
                    loading.setVisibility(View.GONE);
                    layoutNative.setVisibility(View.VISIBLE);
                    nativeIndex++;
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * With no cached ad it starts a load and, if isShow, calls the listener at once, so the caller
     * goes on without waiting for an ad. With a cached ad and isShow false, nothing happens.
     */
    public void showInterstitial(boolean isShow, final AdCompletionListener listener) {
        if (interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            // The loaded ad is kept in the static field for a later call; a failed load leaves it
            // null so the next call tries again.
            InterstitialAd.load(activity, getInterstrialid(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitial) {
                    interstitialAd = interstitial;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    interstitialAd = null;
                }
            });

            if (isShow) {
                if (listener != null) {
                    listener.onAdCompleted();
                }
            }
        } else if (isShow) {

            // True whenever activity is non-null, since the field is typed Activity. This branch
            // shows a 150sdp square loading dialog and, after 1000 ms, runs DismissAdRunnable with
            // the dialog, the activity and the listener.
            if (activity instanceof Activity) {

                try {
                    Dialog dialog = new Dialog(activity);
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(view);
                    // Not cancelable, so back cannot close the dialog before the posted runnable
                    // runs.
                    dialog.setCancelable(false);
                    dialog.getWindow().setLayout((int) activity.getResources().getDimension(R.dimen._150sdp), (int) activity.getResources().getDimension(R.dimen._150sdp));
                    dialog.show();

                    new Handler().postDelayed(new DismissAdRunnable(this, dialog, activity, listener), 1000);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            } else {
                interstitialAd.show(activity);

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // On dismissal the used ad is dropped, showInterstitial(false, null)
                        // starts loading the next one without calling any listener, and then the
                        // caller's listener is notified.
                        interstitialAd = null;
                        showInterstitial(false, null);
                        if (listener != null) {
                            listener.onAdCompleted();
                        }
                    }
                });
            }
        }


    }
}
