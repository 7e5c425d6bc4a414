// Stand-in for the ad SDK's native ad assets (the served SDK's internals go by other names):
// returns what it was given; its two asset maps start empty.
package c.e.b.a.g.a;

import android.os.IInterface;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.dynamic.IObjectWrapper;

public class e51 {

    private final SimpleArrayMap<String, String> stringAssets = new SimpleArrayMap<>();
    private final SimpleArrayMap<String, iu> imageAssets = new SimpleArrayMap<>();
    private final IInterface mediaContent;
    private final bj0 webView;
    private final Object overlay;
    private final IObjectWrapper omidSession;
    private final String omidPartnerName;

    public e51(IInterface mediaContent, bj0 webView, Object overlay, IObjectWrapper omidSession, String omidPartnerName) {
        this.mediaContent = mediaContent;
        this.webView = webView;
        this.overlay = overlay;
        this.omidSession = omidSession;
        this.omidPartnerName = omidPartnerName;
    }

    /** String assets by name. */
    public SimpleArrayMap<String, String> y() {
        return stringAssets;
    }

    /** Image assets by name. */
    public SimpleArrayMap<String, iu> v() {
        return imageAssets;
    }

    public IInterface B() {
        return mediaContent;
    }

    public bj0 t() {
        return webView;
    }

    public Object r() {
        return overlay;
    }

    public IObjectWrapper u() {
        return omidSession;
    }

    public String x() {
        return omidPartnerName;
    }
}
