/* Ad stand-in: shrunk name of the SDK's ad-request data. */
package d.f.b.a.e.a;

public class i1 {
    public final h1 a;

    public i1(h1 builder) {
        this.a = builder;
    }
}
