// Stand-in for the ad SDK's OMID (measurement) session starter (the real SDK is not served here).
package c.e.b.a.g.a;

import android.util.Log;

import c.e.b.a.e.a_2;

public class m91 {

    /** Starts a measurement session for the wrapped session object: here it only logs. */
    public void b(a_2 sessionWrapper) {
        Log.d("m91", "OMID session started");
    }
}
