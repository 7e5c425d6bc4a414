/*
 * Process-wide setup. Multidex is installed before anything else; then Firebase and Mobile Ads
 * start, AppOpenManager and UserPrefs are created with the application, and an interstitial load
 * begins. The static interstitialAd field is what every activity checks before showing an ad.
 * SyncTask fills it on success, and on failure clears it and starts a new load.
 */
package com.app.LiveVideoChat;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.chat.ads.AdConfig;
import app.chat.AppTaskWrapper;
import app.chat.UserPrefs;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.FirebaseApp;

import com.app.LiveVideoChat.Admob.AppOpenManager;

public class MyApplication extends Application {

    /**
     * Null before the first successful load and after any failed one, so every reader must check
     * for null before calling show.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        new AppOpenManager(this);
        new UserPrefs(this);
        loadInterstitialAd();
    }


    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AdConfig.interstitialId, adRequest, new SyncTask());
    }

    public class SyncTask extends AdLoadCallback<InterstitialAd> {
        public final MyApplication outer = MyApplication.this;
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("MyApplication", loadAdError.getMessage());
                interstitialAd = null;
                // A new request starts at once after each failure, with no delay or limit on
                // attempts.
                loadInterstitialAd();
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i("MyApplication", "onAdLoaded");
                // The callback wrapper receives this SyncTask, whose outer field reaches the
                // application.
                interstitialAd.setFullScreenContentCallback(new AppTaskWrapper(this));
            }

    }


}
