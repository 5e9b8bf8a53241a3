/* Ad stand-in: shrunk name of the SDK's app-open orientation parcel (1 = portrait). */
package d.f.b.a.e.a;

public class bt2 {
    public final int a;

    public bt2(int orientation) {
        this.a = orientation;
    }
}
