/* Ad stand-in: shrunk name of the SDK's holder singleton (g; its b is the client factory). */
package d.f.b.a.e.a;

public class qt2 {
    public static final qt2 g = new qt2();

    public final ot2 b = new ot2();
}
