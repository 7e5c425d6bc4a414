/*
 * Watches every activity's lifecycle through the application and counts started activities to
 * detect returns to the foreground. The constructor registers the callbacks and starts the first
 * load. A load fills appOpenAd; the first start after the count falls to zero shows that ad once,
 * clears it and asks for another. loadAd and both load callbacks share the loading flag and
 * appOpenAd, so at most one request runs and at most one ad is held.
 */
package com.app.LiveVideoChat.Admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.chat.ads.AdConfig;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad (AdConfig.openAppId) when the app comes to the foreground, that is when
 * one of its activities starts while none was started, then loads the next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private AppOpenAd appOpenAd;
    /**
     * True from the request until either callback fires, so repeated foreground events don't stack
     * requests.
     */
    private boolean loading;
    /**
     * Incremented on start and decremented on stop, so it is zero exactly when no activity is
     * started: two screens give 1 then 2, stopping both gives 0, and the next start brings 1
     * again.
     */
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    private void loadAd() {
        // Returns early while a request is in flight or an ad is already held, so the foreground
        // hook can call it every time.
        if (loading || appOpenAd != null) {
            return;
        }
        loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(application, AdConfig.openAppId, adRequest, new AdLoadCallback<AppOpenAd>() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Reset on failure too, or no later call could ever request again.
                loading = false;
                Log.i("AppOpenManager", loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loading = false;
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1) {
            // Back in the foreground: a loaded ad is shown once, and the next one is loaded.
            if (appOpenAd != null) {
                appOpenAd.show(activity);
                // Cleared right after showing so the same ad is never shown twice; the loadAd call
                // below then sees null and requests a new one.
                appOpenAd = null;
            }
            loadAd();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Paired with the increment in onActivityStarted; a stop without a matching start would
        // throw the foreground check off.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
