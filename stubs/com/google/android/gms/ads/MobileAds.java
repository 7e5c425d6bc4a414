// Stand-in for the Google Mobile Ads SDK's entry point (its ad servers can't be had here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * Starts the ads service. The listener hears back later, on the main thread, with a status.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Ignores the context; the status names no adapters.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
