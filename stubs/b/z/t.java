/* Stub: shrunk name of androidx.work.WorkRequest; wraps the real request its builder (t.a_2) builds. */
package b.z;

import androidx.work.WorkRequest;

public abstract class t {
    public final WorkRequest request;

    protected t(WorkRequest request) {
        this.request = request;
    }

    /** WorkRequest.Builder: field b is the work spec (b.g = initial delay in ms); a() = build(). */
    public abstract static class a_2 {
        public final Spec b = new Spec();

        public abstract t a();
    }

    /** WorkSpec: g = initialDelay (ms). */
    public static final class Spec {
        public long g;
    }
}
