/* Chart stand-in: shrunk name of MPAndroidChart's MPPointF. */
package d.e.a.a.k;

public class c_2 {
    public float x;
    public float y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
