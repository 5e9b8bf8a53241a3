/* Stub: shrunk name of com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache, hands on to it. */
package d.h.a.a.b.b;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class b_2 extends WeakMemoryCache {
}
