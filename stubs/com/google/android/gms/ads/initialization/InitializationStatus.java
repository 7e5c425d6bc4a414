// Stand-in for the Google Mobile Ads SDK's initialization status (its ad servers can't be had
// here). It carries nothing: the stand-in service is always ready.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's status maps adapters to their states.
 */
public class InitializationStatus {
}
