/* Ad stand-in: shrunk name of com.google.android.gms.ads.AdRequest and its Builder (a_2). */
package d.f.b.a.a;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
