/* Ad stand-in: shrunk name of com.google.android.gms.ads.LoadAdError; every load here ends in "no fill". */
package d.f.b.a.a;

public class m extends a_2 {
    /** AdRequest.ERROR_CODE_NO_FILL */
    public static final int NO_FILL = 3;

    public m(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static m noFill() {
        return new m(NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
