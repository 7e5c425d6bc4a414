// Stand-in for the ad SDK's task that builds the xv1 signal (the served SDK's internals go by other
// names).
package c.e.b.a.g.a;

import java.util.concurrent.Callable;

public class vv1 implements Callable<xv1> {

    public vv1(wv1 source) {
    }

    @Override
    public xv1 call() {
        return new xv1();
    }
}
