/* Ad stand-in: shrunk name of com.google.android.gms.ads.AdLoader (a = request mapper, b = context, c = loader). */
package d.f.b.a.a;

import android.content.Context;

import d.f.b.a.e.a.t1;
import d.f.b.a.e.a.ts2;

public class e_2 {
    public final ts2 a;
    public final Context b;
    public final t1 c;

    public e_2(Context context, t1 loader, ts2 mapper) {
        this.b = context;
        this.c = loader;
        this.a = mapper;
    }
}
