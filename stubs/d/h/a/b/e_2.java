/* Stub: shrunk name of com.nostra13.universalimageloader.core.ImageLoaderConfiguration; wraps a real configuration. */
package d.h.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class e_2 {
    public final ImageLoaderConfiguration configuration;

    public e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    /** createDefault(context) */
    public static e_2 a(Context context) {
        return new e_2(ImageLoaderConfiguration.createDefault(context));
    }

    /** ImageLoaderConfiguration.Builder: f diskCacheSize, g memoryCache, h diskCache, l defaultDisplayImageOptions. */
    public static class b_2 {
        private final Context context;
        public long f;
        public MemoryCache g;
        public DiskCache h;
        public c_2 l;

        public b_2(Context context) {
            this.context = context;
        }

        /** build() */
        public e_2 a() {
            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
            if (l != null) builder.defaultDisplayImageOptions(l.options);
            if (g != null) builder.memoryCache(g);
            if (h != null) builder.diskCache(h);
            if (f > 0) builder.diskCacheSize((int) f);
            return new e_2(builder.build());
        }
    }
}
