// Stand-in for the ad SDK's ad web view (the served SDK's internals go by other names): holds its
// touch target and logs the events sent to it.
package c.e.b.a.g.a;

import android.util.Log;

import java.util.Map;

public class bj0 {

    private final bf2 touchTarget;

    public bj0(bf2 touchTarget) {
        this.touchTarget = touchTarget;
    }

    /** The touch target, or null when there is none. */
    public bf2 O() {
        return touchTarget;
    }

    /** Sends an event to the ad's page. */
    public void a(String event, Map<String, ?> params) {
        Log.d("bj0", "event " + event);
    }
}
