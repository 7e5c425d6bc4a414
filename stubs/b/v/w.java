// Stand-in for the ad SDK's logging helper (the served SDK's internals go by other names).
package b.v;

import android.util.Log;

public final class w {

    /** Logs a warning. */
    public static void n(String msg) {
        Log.w("Ads", msg);
    }

    /** Logs an error with its cause. */
    public static void d(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
