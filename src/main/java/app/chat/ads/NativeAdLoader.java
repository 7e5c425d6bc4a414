package app.chat.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.e.b.a.a.a0.b_2;
import c.e.b.a.a.f_2;
import c.e.b.a.a.l;
import c.e.b.a.a.o;

/**
 * Loads a native ad for AdConfig.nativeId and shows its headline in a container.
 */
public class NativeAdLoader {
    private final Context context;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    /**
     * When the ad arrives, the container's views are replaced by a TextView with its headline.
     * A failed load leaves the container as it was.
     */
    public void loadAd(FrameLayout container) {
        f_2 adRequest = new f_2.a_2().a();
        o.a(context, AdConfig.nativeId, adRequest, new b_2() {
            @Override
            public void a(l loadAdError) {
                Log.i("NativeAdLoader", loadAdError.b);
            }

            @Override
            public void a(Object ad) {
                TextView headline = new TextView(context);
                headline.setText(((o) ad).a());
                container.removeAllViews();
                container.addView(headline);
            }
        });
    }
}
