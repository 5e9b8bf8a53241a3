/* Ad stand-in: shrunk name of com.google.android.gms.ads.AdListener (f = onAdLoaded, c = onAdFailedToLoad). */
package d.f.b.a.a;

public abstract class c_2 {
    public void f() {
    }

    public void c(m error) {
    }
}
