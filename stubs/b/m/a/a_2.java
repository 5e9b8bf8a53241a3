/* Stub: shrunk name of androidx.fragment.app.BackStackRecord; begins a real transaction on the manager. */
package b.m.a;

public class a_2 extends r {
    /** the manager (mManager) */
    public final k q;

    public a_2(k manager) {
        super(manager.fm.beginTransaction());
        this.q = manager;
    }
}
