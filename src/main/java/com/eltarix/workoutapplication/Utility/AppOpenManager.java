/*
 * Shows an app-open ad whenever the app as a whole returns to the foreground. The constructor
 * registers the object for per-activity callbacks and for process lifecycle events. The activity
 * callbacks keep currentActivity pointing at the latest started or resumed activity, and the
 * process events call onStart. onStart shows the cached ad over currentActivity when it is fresh
 * and none is showing; otherwise it requests a new one through loadAd.
 */
package com.eltarix.workoutapplication.Utility;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.util.AppOpenCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.eltarix.workoutapplication.GlobalApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Initialized before the constructor body runs, so the native library behind getAppOpenId must
     * already be loaded when the object is built.
     */
    public final String adUnitId = getAppOpenId();

    public native String getAppOpenId();

    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public final GlobalApplication application;

    /**
     * Constructor.
     */
    public AppOpenManager(GlobalApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart fire when the whole app comes to the
        // foreground, not on each activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load an ad while a fresh one is available.
        if (isAdAvailable()) {
            return;
        }

        // The callback only records the ad and its load time. A failure is just logged and leaves
        // appOpenAd unchanged, so a later onStart tries again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                        Log.e("asdjsahdsjkhdsja", " ===== loaded");

                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                       Log.e("asdjsahdsjkhdsja", " ===== " + loadAdError);
                    }
                };
        AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        AppOpenAd.load(
                application, adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    /**
     * Example: an ad loaded at time t is usable until t + 14,399,999 ms; at t + 14,400,000 ms (4 ×
     * 60 × 60 × 1000) it counts as missing, and onStart loads a new one.
     */
    public boolean isAdAvailable() {
        // An ad is only used within 4 hours of loading.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Show the ad (if available) when the app moves to foreground.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenCallback callback = new AppOpenCallback(this);

            // The callback is attached before show so the full-screen events of this showing reach
            // it.
            appOpenAd.setFullScreenContentCallback(callback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    /**
     * ActivityLifecycleCallback methods that keep track of the current activity used to show the ad.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the reference, so the ad is shown over the activity most
        // recently brought forward.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    public long loadTime = 0;
    /**
     * Static and never set in this class; onStart only reads it, so no second ad is shown while it
     * is true.
     */
    public static boolean isShowingAd = false;
}
