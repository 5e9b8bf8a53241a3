/* Ad stand-in: shrunk name of the SDK's app-open load-callback wrapper. */
package d.f.b.a.e.a;

import d.f.b.a.a.u.a_2;

public class bn2 {
    public final a_2.a_3 a;
    public final String b;

    public bn2(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }
}
