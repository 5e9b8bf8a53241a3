/* Chart stand-in: shrunk name of MPAndroidChart's Utils (its helpers live in Utils). */
package d.e.a.a.k;

public class f_2 extends com.github.mikephil.charting.utils.Utils {
}
