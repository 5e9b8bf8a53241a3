/* Chart stand-in: shrunk name of MPAndroidChart's entry base (s = y, i = x). */
package d.e.a.a.d;

public class g_2 {
    protected float x;
    protected float y;

    public g_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float s() {
        return y;
    }

    public float i() {
        return x;
    }
}
