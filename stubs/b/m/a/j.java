/* Stub: shrunk name of androidx.fragment.app.FragmentManager; wraps the real one. */
package b.m.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class j {
    public final FragmentManager fm;

    public j(FragmentManager fm) {
        this.fm = fm;
    }

    /** findFragmentById */
    public Fragment a(int id) {
        return fm.findFragmentById(id);
    }

    /** findFragmentByTag */
    public Fragment b(String tag) {
        return fm.findFragmentByTag(tag);
    }
}
