/* Stub: shrunk name of androidx.work.ExistingWorkPolicy (same constants). */
package b.z;

public enum f_2 {
    KEEP;

    public androidx.work.ExistingWorkPolicy real() {
        return androidx.work.ExistingWorkPolicy.valueOf(name());
    }
}
