/* Ad stand-in: shrunk name of the SDK's ad-loader builder (IAdLoaderBuilder). */
package d.f.b.a.e.a;

import android.os.RemoteException;

public class q {
    private ms2 adListener;

    /** native-ad-loaded listener */
    public void H3(cg listener) throws RemoteException {
    }

    /** ad listener */
    public void i0(ms2 listener) throws RemoteException {
        this.adListener = listener;
    }

    /** native ad options */
    public void D1(b5 options) throws RemoteException {
    }

    /** build */
    public t1 b() throws RemoteException {
        u1 loader = new u1();
        loader.listener = adListener;
        return new t1(loader);
    }
}
