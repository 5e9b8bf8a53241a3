/* Ad stand-in: shrunk name of the SDK's mediation adapter creator. */
package d.f.b.a.e.a;

public class yc {
}
