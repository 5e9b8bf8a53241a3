/* Ad stand-in: shrunk name of com.google.android.gms.ads.formats.NativeAdOptions and its Builder (a_2). */
package d.f.b.a.a.v;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
