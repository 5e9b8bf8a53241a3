/* Ad stand-in: shrunk name of the SDK's ad manager (IAdManager); a request ends at once in "no fill". */
package d.f.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class u {
    private bn2 callback;

    /** orientation */
    public void O1(bt2 orientation) throws RemoteException {
    }

    /** app-open load callback */
    public void m3(bn2 callback) throws RemoteException {
        this.callback = callback;
    }

    /** load the request */
    public void U(Object request) throws RemoteException {
        if (callback != null) callback.a.onAdFailedToLoad(LoadAdError.noFill());
    }
}
