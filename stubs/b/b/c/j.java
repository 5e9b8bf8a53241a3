/* Stub: shrunk name of androidx.appcompat.app.AppCompatDelegate; wraps the real delegate. */
package b.b.c;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;

public class j {
    /** sActivityDelegates */
    public static final b.f.c_2<WeakReference<j>> b_4 = new b.f.c_2<>();

    public final AppCompatDelegate delegate;

    public j(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    /** setSupportActionBar */
    public void x(Toolbar toolbar) {
        delegate.setSupportActionBar(toolbar);
    }
}
