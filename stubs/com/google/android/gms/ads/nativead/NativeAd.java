// Stand-in for the Google Mobile Ads SDK's native ad (its ad servers can't be had here).
// Every load succeeds with an ad that has a fixed headline.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public class NativeAd {

    /**
     * Loads a native ad for the unit id. The callback hears back later, on the main thread, with
     * a new ad.
     */
    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback<NativeAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new NativeAd()));
    }

    /** The ad's headline. */
    public String getHeadline() {
        // Always this fixed text; the SDK's headline comes with the served ad.
        return "Native ad";
    }
}
