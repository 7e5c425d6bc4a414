// Stand-in for the Google Mobile Ads SDK's ad request (its ad servers can't be had here).
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Builds an ad request.
     */
    public static class Builder {

        /**
         * The SDK's Builder also sets keywords and a content URL; this one sets nothing.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
