// Stand-in for the ad SDK's native ad controller (the served SDK's internals go by other names).
// Its actions do nothing here; a test may override them to watch the calls.
package c.e.b.a.g.a;

import android.view.View;

public class q51 {

    public final p51 m;

    public q51(p51 m) {
        this.m = m;
    }

    /** Performs a click on the named asset. */
    public void a(String assetName) {
    }

    /** Records an impression. */
    public void d() {
    }

    /** Destroys the controller. */
    public void b() {
    }

    /** Starts measurement on the view. */
    public void a(View view) {
    }

    /** Starts measurement for the partner. */
    public void a(String partnerName, boolean flag) {
    }
}
