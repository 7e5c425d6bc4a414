package app.chat;

import com.app.LiveVideoChat.MyApplication;

public class AppTaskWrapper extends c.e.b.a.a.k {
    public final MyApplication.SyncTask owner;

    public AppTaskWrapper(MyApplication.SyncTask owner) {
        this.owner = owner;
    }

    /**
     * Each call of a() reloads the ad through owner.outer.loadInterstitialAd().
     */
    @Override
    public void a() {
        owner.outer.loadInterstitialAd();
    }
}
