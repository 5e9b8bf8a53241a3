/* Chart stand-in: shrunk name of MPAndroidChart's Highlight (the touched entry's x and y). */
package d.e.a.a.f;

public class b_2 {
    public final float x;
    public final float y;
    public final int dataSetIndex;

    public b_2(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
