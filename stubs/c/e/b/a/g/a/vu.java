// Stand-in for the ad SDK's proxy to a native custom template ad in another process (the real
// SDK is not served here): it only holds the binder.
package c.e.b.a.g.a;

import android.os.IBinder;

public class vu implements xu {

    private final IBinder remote;

    public vu(IBinder remote) {
        this.remote = remote;
    }
}
