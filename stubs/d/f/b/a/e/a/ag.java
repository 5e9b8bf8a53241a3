/* Ad stand-in: shrunk name of the SDK's NativeAd.Image implementation (b = drawable). */
package d.f.b.a.e.a;

import android.graphics.drawable.Drawable;

public class ag {
    public Drawable b;
}
