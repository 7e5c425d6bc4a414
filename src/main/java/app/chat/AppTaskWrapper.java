/*
 * Ad callback for full-screen content, bound to a MyApplication.SyncTask owner whose outer object
 * holds the interstitial loader; every other callback event keeps the library's empty default.
 */
package app.chat;

import com.app.LiveVideoChat.MyApplication;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppTaskWrapper extends FullScreenContentCallback {
    public final MyApplication.SyncTask owner;

    public AppTaskWrapper(MyApplication.SyncTask owner) {
        this.owner = owner;
    }

    /**
     * Each dismissal reloads the ad through owner.outer.loadInterstitialAd().
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.outer.loadInterstitialAd();
    }
}
