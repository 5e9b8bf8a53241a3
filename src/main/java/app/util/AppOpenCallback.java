package app.util;

import com.eltarix.workoutapplication.Utility.AppOpenManager;

import d.f.b.a.a.l;

public class AppOpenCallback extends l {
    public final AppOpenManager manager;
    
    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void a() {
        // Clears the ad and the shared showing flag before requesting a new ad.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
    
    @Override
    public void b(d.f.b.a.a.a_2 error) {
    }
    
    @Override
    public void c() {
        // isShowingAd is static, so it is shared by all AppOpenManager instances.
        AppOpenManager.isShowingAd = true;
    }
}
