/* Chart stand-in: shrunk name of MPAndroidChart's IAxisValueFormatter (a = getFormattedValue). */
package d.e.a.a.e;

public interface d_2 {
    String a(float value, d.e.a.a.c.a_2 axis);
}
