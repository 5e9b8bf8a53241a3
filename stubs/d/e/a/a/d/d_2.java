/* Chart stand-in: shrunk name of MPAndroidChart's CandleEntry (d_4 = high); the line chart never makes one. */
package d.e.a.a.d;

public class d_2 extends com.github.mikephil.charting.data.Entry {
    public float d_4;

    public d_2(float x, float high) {
        super(x, high);
        this.d_4 = high;
    }
}
