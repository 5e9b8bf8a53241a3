/* Ad stand-in: shrunk name of com.google.android.gms.ads.BaseAdView; no ad service, so a load ends in "no fill" and the view stays empty. */
package d.f.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class k extends FrameLayout {
    private c_2 listener;
    private g_2 adSize;
    private String adUnitId;

    public k(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd: the failure callback, on the main thread as the SDK does. */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.c(m.noFill());
        });
    }
}
