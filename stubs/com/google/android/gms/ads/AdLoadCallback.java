// Stand-in for the Google Mobile Ads SDK's ad load callback (its ad servers can't be had here).
package com.google.android.gms.ads;

/**
 * Both methods are abstract here; the SDK gives them empty default bodies.
 */
public abstract class AdLoadCallback<AdT> {

    /** Called on the main thread when the load failed. */
    public abstract void onAdFailedToLoad(LoadAdError error);

    /** Called on the main thread with the loaded ad. */
    public abstract void onAdLoaded(AdT ad);
}
