/* Ad stand-in: shrunk name of the SDK's merged static helpers (checkNotNull, logging). */
package d.f.b.a.a.x;

import android.util.Log;

public class a_2 {
    private static final String TAG = "Ads";

    /** Preconditions.checkNotNull */
    public static <T> T e(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static void S2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void F2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void Z2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
