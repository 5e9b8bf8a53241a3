/* Ad stand-in: shrunk name of com.google.android.gms.ads.AdSize (h, n: the two sizes the code uses). */
package d.f.b.a.a;

public class g_2 {
    public static final g_2 h = new g_2(320, 50);
    public static final g_2 n = new g_2(-1, -2);

    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
