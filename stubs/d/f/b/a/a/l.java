/* Ad stand-in: shrunk name of com.google.android.gms.ads.FullScreenContentCallback (a = dismissed, b = failed to show, c = shown). */
package d.f.b.a.a;

public abstract class l {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
