/* Ad stand-in: shrunk name of the SDK's ad loader wrapper. */
package d.f.b.a.e.a;

import android.os.RemoteException;

public class t1 {
    private final u1 loader;

    public t1(u1 loader) {
        this.loader = loader;
    }

    /** load the request */
    public void U(Object request) throws RemoteException {
        loader.U(request);
    }
}
