/*
 * Requests one native ad for the configured native unit. On success it replaces whatever the given
 * container shows with a single TextView carrying the ad's headline; a failure is only logged.
 */
package app.chat.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads a native ad for AdConfig.nativeId and shows its headline in a container.
 */
public class NativeAdLoader {
    /**
     * Used both for the load request and to build the headline TextView, so it must still be
     * usable when the callback runs.
     */
    private final Context context;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    /**
     * When the ad arrives, the container's views are replaced by a TextView with its headline.
     * A failed load leaves the container as it was.
     */
    public void loadAd(FrameLayout container) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // AdConfig.nativeId is read at call time, not at construction, so calling before the ids
        // are set passes a null unit id.
        NativeAd.load(context, AdConfig.nativeId, adRequest, new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("NativeAdLoader", loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(NativeAd ad) {
                TextView headline = new TextView(context);
                headline.setText(ad.getHeadline());
                // Clearing first leaves exactly one child, the headline, even when the container
                // held a placeholder or an earlier ad.
                container.removeAllViews();
                container.addView(headline);
            }
        });
    }
}
