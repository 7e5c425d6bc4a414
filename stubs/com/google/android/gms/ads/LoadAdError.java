// Stand-in for the Google Mobile Ads SDK's load error (its ad servers can't be had here).
package com.google.android.gms.ads;

/**
 * Holds only a message; the SDK's error also has a code.
 */
public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    /** The error message. */
    public String getMessage() {
        return message;
    }
}
