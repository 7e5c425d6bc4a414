// Stand-in for the Google Mobile Ads SDK's entry point (the real SDK is not served here).
package c.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.y.b_2;
import c.e.b.a.a.y.c_2;

public class n {

    /**
     * Starts the ads service. The listener hears back later, on the main thread, with a status.
     */
    public static void a(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
