/* Stub: shrunk name of androidx.fragment.app.FragmentTransaction; hands on to a real one. */
package b.m.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public abstract class r {
    public final FragmentTransaction ft;

    protected r(FragmentTransaction ft) {
        this.ft = ft;
    }

    /** setCustomAnimations(enter, exit) */
    public r f(int enter, int exit) {
        ft.setCustomAnimations(enter, exit);
        return this;
    }

    /** replace(containerId, fragment, tag) */
    public r e(int containerId, Fragment fragment, String tag) {
        ft.replace(containerId, fragment, tag);
        return this;
    }

    /** commit() */
    public int c() {
        return ft.commit();
    }

    /** addOp(op): the op codes of FragmentTransaction that the code passes (6 detach, 7 attach). */
    public void b(a_2 op) {
        if (op.a == 6) ft.detach(op.b);
        else if (op.a == 7) ft.attach(op.b);
    }

    /** commitAllowingStateLoss() */
    public int h() {
        return ft.commitAllowingStateLoss();
    }

    /** FragmentTransaction.Op: command and fragment. */
    public static final class a_2 {
        public final int a;
        public final Fragment b;

        public a_2(int cmd, Fragment fragment) {
            this.a = cmd;
            this.b = fragment;
        }
    }
}
