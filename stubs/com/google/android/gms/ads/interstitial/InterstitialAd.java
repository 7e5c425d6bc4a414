// Stand-in for the Google Mobile Ads SDK's interstitial ad (its ad servers can't be had here).
// Every load succeeds; showing only counts the show and reports the dismissal.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    /** How many times an interstitial has been shown in this process. */
    public static int shownCount;

    private FullScreenContentCallback fullScreenCallback;

    /**
     * Loads an interstitial for the unit id. The callback hears back later, on the main thread,
     * with a new ad.
     */
    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    /**
     * Shows the ad over the activity: counts the show, then reports the dismissal on the main
     * thread.
     */
    public void show(Activity activity) {
        shownCount++;
        FullScreenContentCallback callback = fullScreenCallback;
        if (callback != null) {
            // Dismissal follows at once, with no onAdShowedFullScreenContent before it; the SDK
            // reports the show first and the dismissal only when the user closes the ad.
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        }
    }

    /** Sets the callback that hears of the dismissal. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenCallback = callback;
    }
}
