/* Stub: shrunk name of com.nostra13.universalimageloader.core.assist.ImageScaleType (same constant used). */
package d.h.a.b.m;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum d_2 {
    EXACTLY;

    public ImageScaleType real() {
        return ImageScaleType.valueOf(name());
    }
}
