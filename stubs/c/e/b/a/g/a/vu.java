// Stand-in for the ad SDK's proxy to a native custom template ad in another process (the served
// SDK's internals go by other names): nothing calls through it, so it does not keep the binder.
package c.e.b.a.g.a;

import android.os.IBinder;

public class vu implements xu {

    public vu(IBinder remote) {
    }
}
