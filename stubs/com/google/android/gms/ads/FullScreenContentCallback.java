// Stand-in for the Google Mobile Ads SDK's full-screen content callback (its ad servers can't be
// had here).
package com.google.android.gms.ads;

/**
 * The SDK's class also has show, show-failure, impression and click callbacks.
 */
public abstract class FullScreenContentCallback {

    /**
     * Called on the main thread when a shown ad is dismissed. The base does nothing.
     */
    public void onAdDismissedFullScreenContent() {
    }
}
