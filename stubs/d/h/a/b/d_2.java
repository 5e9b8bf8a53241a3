/* Stub: shrunk name of com.nostra13.universalimageloader.core.ImageLoader; hands on to ImageLoader.getInstance(). */
package d.h.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    /** getInstance() */
    public static d_2 c() {
        return INSTANCE;
    }

    /** init(configuration) */
    public void d(e_2 configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    /** displayImage(uri, view, options) */
    public void b(String uri, ImageView view, c_2 options) {
        ImageLoader.getInstance().displayImage(uri, view, options.options);
    }
}
