/* Stub: shrunk name of androidx.fragment.app.FragmentManagerImpl; the wrapper e_2.r() returns. */
package b.m.a;

import androidx.fragment.app.FragmentManager;

public class k extends j {
    public k(FragmentManager fm) {
        super(fm);
    }
}
