// Stand-in for the Google Mobile Ads SDK's app-open ad (the real SDK is not served here).
// Every load succeeds; showing only counts the show.
package c.e.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.a0.b_2;

public class p {

    /** How many times an app-open ad has been shown in this process. */
    public static int shownCount;

    /**
     * Loads an app-open ad for the unit id. The callback hears back later, on the main thread,
     * with a new ad.
     */
    public static void a(Context context, String unitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new p()));
    }

    /** Shows the ad over the activity. */
    public void a(Activity activity) {
        shownCount++;
    }
}
