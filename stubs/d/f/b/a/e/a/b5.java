/* Ad stand-in: shrunk name of the SDK's native-ad-options parcel. */
package d.f.b.a.e.a;

public class b5 {
    public final d.f.b.a.a.v.d_2 options;

    public b5(d.f.b.a.a.v.d_2 options) {
        this.options = options;
    }
}
