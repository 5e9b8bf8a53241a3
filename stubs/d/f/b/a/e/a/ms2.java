/* Ad stand-in: shrunk name of the SDK's AdListener wrapper. */
package d.f.b.a.e.a;

import d.f.b.a.a.c_2;

public class ms2 {
    public final c_2 a;

    public ms2(c_2 listener) {
        this.a = listener;
    }
}
