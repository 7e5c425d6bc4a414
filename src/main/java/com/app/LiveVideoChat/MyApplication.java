package com.app.LiveVideoChat;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.chat.ads.AdConfig;
import app.chat.AppTaskWrapper;
import app.chat.UserPrefs;
import c.e.b.a.a.a0.a_2;
import c.e.b.a.a.f_2;
import c.e.b.a.a.l;
import c.e.b.a.a.n;
import c.e.b.a.a.y.c_2;

import com.app.LiveVideoChat.Admob.AppOpenManager;

public class MyApplication extends Application {

    /**
     * Shared by every screen. It is null until a load succeeds, and set back to null after a
     * failed load.
     */
    public static a_2 interstitialAd;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before this class's onCreate.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        c.e.d.h.a(this);
        n.a(this, new c_2() {
            public void a(c.e.b.a.a.y.b_2 initializationStatus) {
            }
        });
        new AppOpenManager(this);
        new UserPrefs(this);
        loadInterstitialAd();
    }


    public void loadInterstitialAd() {
        f_2 adRequest = new f_2.a_2().a();

        a_2.a(this, AdConfig.interstitialId, adRequest, new SyncTask());
    }

    public class SyncTask extends c.e.b.a.a.a0.b_2 {
        public final MyApplication outer = MyApplication.this;
            @Override
            public void a(l LoadAdError) {
                Log.i("MyApplication", LoadAdError.b);
                interstitialAd = null;
                // Each failure starts a new load straight away, with no delay and no retry limit.
                loadInterstitialAd();
            }

            @Override
            public void a(Object obj) {
                interstitialAd = (a_2) obj;
                Log.i("MyApplication", "onAdLoaded");
                interstitialAd.a(new AppTaskWrapper(this));
            }

    }


}
