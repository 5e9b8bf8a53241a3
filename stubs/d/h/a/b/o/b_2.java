/* Stub: shrunk name of com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer, hands on to it. */
package d.h.a.b.o;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b_2 extends FadeInBitmapDisplayer {
    public b_2(int durationMillis) {
        super(durationMillis);
    }
}
