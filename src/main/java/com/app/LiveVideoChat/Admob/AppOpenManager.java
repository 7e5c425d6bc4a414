package com.app.LiveVideoChat.Admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.chat.ads.AdConfig;
import c.e.b.a.a.a0.b_2;
import c.e.b.a.a.f_2;
import c.e.b.a.a.l;
import c.e.b.a.a.p;

/**
 * Shows an app-open ad (AdConfig.openAppId) when the app comes to the foreground, that is when
 * one of its activities starts while none was started, then loads the next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private p appOpenAd;
    private boolean loading;
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    private void loadAd() {
        if (loading || appOpenAd != null) {
            return;
        }
        loading = true;
        f_2 adRequest = new f_2.a_2().a();
        p.a(application, AdConfig.openAppId, adRequest, new b_2() {
            @Override
            public void a(l loadAdError) {
                loading = false;
                Log.i("AppOpenManager", loadAdError.b);
            }

            @Override
            public void a(Object ad) {
                loading = false;
                appOpenAd = (p) ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1) {
            // Back in the foreground: a loaded ad is shown once, and the next one is loaded.
            if (appOpenAd != null) {
                appOpenAd.a(activity);
                appOpenAd = null;
            }
            loadAd();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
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
