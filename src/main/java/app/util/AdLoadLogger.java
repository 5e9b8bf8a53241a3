package app.util;

import android.util.Log;

import com.eltarix.workoutapplication.Utility.Ads;

public final class AdLoadLogger
        implements d.f.b.a.a.b0.b_2.c_2 {
    /**
     * Shared stateless instance: each loaded ad is appended to static Ads.nativeAds and a log line
     * is written.
     */
    public static final AdLoadLogger INSTANCE = new AdLoadLogger();
    
    @Override
    public final void a(d.f.b.a.a.b0.b_2 loadedAd) {
        Ads.nativeAds.add(loadedAd);
        Log.e("adasjhskjadhakj", " ====== ");
    }
}
