/* Ad stand-in: shrunk name of com.google.android.gms.ads.nativead.NativeAd (getters a..h in alphabetical order); never filled here. */
package d.f.b.a.a.b0;

public abstract class b_2 {
    /** advertiser */
    public abstract String a();

    /** body */
    public abstract String b();

    /** call to action */
    public abstract String c();

    /** headline */
    public abstract String d();

    /** icon (a d.f.b.a.e.a.ag) */
    public abstract Object e();

    /** price */
    public abstract String f();

    /** star rating */
    public abstract Double g();

    /** store */
    public abstract String h();

    /** OnNativeAdLoadedListener */
    public interface c_2 {
        void a(b_2 ad);
    }
}
