/* Stub: shrunk name of com.nostra13.universalimageloader.utils.L; c(priority, error, message) hands on to its public loggers. */
package d.h.a.c;

import android.util.Log;

import com.nostra13.universalimageloader.utils.L;

public class c_2 {
    public static void c(int priority, Throwable error, String message) {
        if (priority >= Log.ERROR) L.e(error, message);
        else if (priority == Log.WARN) L.w(message);
        else L.i(message);
    }
}
