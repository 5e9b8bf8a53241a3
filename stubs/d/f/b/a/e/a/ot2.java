/* Ad stand-in: shrunk name of the SDK's client API factory. */
package d.f.b.a.e.a;

public class ot2 {
}
