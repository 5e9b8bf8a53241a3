/*
 * Dismisses a dialog and then shows the shared interstitial over the given activity. It attaches
 * an InterstitialCallback that reports completion to the given listener. Ads.interstitialAd must
 * be non-null when run executes.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;

import com.eltarix.workoutapplication.Utility.Ads;

public final class DismissAdRunnable
        implements Runnable {
    
    public final Ads ads;
    public final Dialog dialog;
    public final Activity activity;
    public final Ads.AdCompletionListener callback;
    
    public DismissAdRunnable(Ads ads, Dialog dialog, Activity activity, Ads.AdCompletionListener callback) {
        this.ads = ads;
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        dialog.dismiss();
        Ads.interstitialAd.show(activity);
        // The callback receives the Ads instance and the listener, so that on dismissal it can
        // clear the ad and notify the caller.
        Ads.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(ads, callback));
    }
}
