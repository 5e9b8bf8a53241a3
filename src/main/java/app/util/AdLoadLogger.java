/*
 * A native ad load listener that appends each delivered ad to the shared Ads.nativeAds collection
 * and writes an error-level log line; INSTANCE is one shared listener with no state.
 */
package app.util;

import android.util.Log;

import com.eltarix.workoutapplication.Utility.Ads;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadLogger
        implements NativeAd.OnNativeAdLoadedListener {
    public static final AdLoadLogger INSTANCE = new AdLoadLogger();
    
    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd) {
        Ads.nativeAds.add(loadedAd);
        Log.e("adasjhskjadhakj", " ====== ");
    }
}
