// Stand-in for the Firebase app (its servers can't be had): the default app and its components.
package c.e.d;

import android.content.Context;

import c.e.d.s.m;

public class h {

    private static h defaultApp;

    /** The app's components; Firestore (c.e.d.s.m) among them. */
    public final g d;

    private h() {
        d = new g(new m());
    }

    /**
     * Sets up a new default app, with an empty Firestore; MyApplication calls it when the process
     * starts.
     */
    public static h a(Context context) {
        defaultApp = new h();
        return defaultApp;
    }

    /** The default app, or null before it is set up. */
    public static h e() {
        return defaultApp;
    }

    /** Checks that the app was not deleted: this stand-in's app never is. */
    public void a() {
    }
}
