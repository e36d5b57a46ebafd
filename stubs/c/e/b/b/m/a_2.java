// Stand-in for the Google Play services helpers (not served on Maven Central): a null check and logging.
package c.e.b.b.m;

import android.util.Log;

public class a_2 {
    private static final String TAG = "Ads";

    /** Returns o, or throws NullPointerException(message) when o is null. */
    public static Object a(Object o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
        return o;
    }

    /** Logs an error. */
    public static void c(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    /** Logs a warning. */
    public static void d(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
