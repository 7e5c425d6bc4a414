// Stand-in for the Google Mobile Ads SDK's interstitial ad (the real SDK is not served here).
// Every load succeeds; showing only counts the show and reports the dismissal.
package c.e.b.a.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.f_2;
import c.e.b.a.a.k;

public class a_2 {

    /** How many times an interstitial has been shown in this process. */
    public static int shownCount;

    private k fullScreenCallback;

    /**
     * Loads an interstitial for the unit id. The callback hears back later, on the main thread,
     * with a new ad.
     */
    public static void a(Context context, String unitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new a_2()));
    }

    /**
     * Shows the ad over the activity: counts the show, then reports the dismissal on the main
     * thread.
     */
    public void a(Activity activity) {
        shownCount++;
        k callback = fullScreenCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::a);
        }
    }

    /** Sets the callback that hears of the dismissal. */
    public void a(k callback) {
        fullScreenCallback = callback;
    }
}
