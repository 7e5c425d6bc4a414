// Stand-in for the Google Mobile Ads SDK's app-open ad (its ad servers can't be had here).
// Every load succeeds; showing only counts the show.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {

    /** How many times an app-open ad has been shown in this process. */
    public static int shownCount;

    /**
     * Loads an app-open ad for the unit id. The callback hears back later, on the main thread,
     * with a new ad.
     */
    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback<AppOpenAd> callback) {
        // The unit id and request are ignored.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity) {
        shownCount++;
    }
}
