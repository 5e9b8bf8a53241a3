/*
 * Follows an app open ad's full-screen lifecycle for one AppOpenManager, keeping the static
 * isShowingAd flag in step with what is on screen.
 */
package app.util;

import com.eltarix.workoutapplication.Utility.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    
    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void onAdDismissedFullScreenContent() {
        // Drops the shown ad and clears the flag before loadAd, so a fresh ad is requested; a
        // failure to show leaves both untouched.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
    
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
    
    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
