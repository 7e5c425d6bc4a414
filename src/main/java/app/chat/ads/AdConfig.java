/*
 * Holds the five ad unit ids as shared static fields, which the ad loaders read each time they
 * request an ad.
 */
package app.chat.ads;

/**
 * Ad unit ids. SplashActivity sets them from Firestore; each is null until then.
 */
public class AdConfig {
    public static String interstitialId;
    public static String nativeId;
    public static String bannerId;
    public static String openAppId;
    public static String rewardId;
}
