/* Ad stand-in: shrunk name of the SDK's native-ad-loaded listener wrapper. */
package d.f.b.a.e.a;

import d.f.b.a.a.b0.b_2;

public class cg {
    public final b_2.c_2 a;

    public cg(b_2.c_2 listener) {
        this.a = listener;
    }
}
