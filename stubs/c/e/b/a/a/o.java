// Stand-in for the Google Mobile Ads SDK's native ad (the real SDK is not served here).
// Every load succeeds with an ad that has a fixed headline.
package c.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.a0.b_2;

public class o {

    /**
     * Loads a native ad for the unit id. The callback hears back later, on the main thread, with
     * a new ad.
     */
    public static void a(Context context, String unitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new o()));
    }

    /** The ad's headline. */
    public String a() {
        return "Native ad";
    }
}
