// Stand-in for the ad SDK's OMID (measurement) session starter (the served SDK's internals go by
// other names).
package c.e.b.a.g.a;

import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;

public class m91 {

    /** Starts a measurement session for the wrapped session object: here it only logs. */
    public void b(IObjectWrapper sessionWrapper) {
        Log.d("m91", "OMID session started");
    }
}
