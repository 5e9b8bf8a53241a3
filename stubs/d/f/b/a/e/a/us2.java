/* Ad stand-in: shrunk name of the SDK's app-open ad-size parcel. */
package d.f.b.a.e.a;

public class us2 {
    public static us2 d() {
        return new us2();
    }
}
