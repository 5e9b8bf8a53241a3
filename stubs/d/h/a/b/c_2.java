/* Stub: shrunk name of com.nostra13.universalimageloader.core.DisplayImageOptions; wraps the real options its Builder (c_2.b_2) builds. */
package d.h.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class c_2 {
    public final DisplayImageOptions options;

    public c_2(DisplayImageOptions options) {
        this.options = options;
    }

    /** DisplayImageOptions.Builder: g resetViewBeforeLoading, h cacheInMemory, i cacheOnDisk, j imageScaleType, q displayer. */
    public static class b_2 {
        public boolean g;
        public boolean h;
        public boolean i;
        public d.h.a.b.m.d_2 j;
        public BitmapDisplayer q;

        /** build() */
        public c_2 a() {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                    .resetViewBeforeLoading(g).cacheInMemory(h).cacheOnDisk(i);
            if (j != null) builder.imageScaleType(j.real());
            if (q != null) builder.displayer(q);
            return new c_2(builder.build());
        }
    }
}
