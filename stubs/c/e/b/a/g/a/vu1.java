// Stand-in for the ad SDK's task that builds the xu1 signal (the served SDK's internals go by other
// names).
package c.e.b.a.g.a;

import java.util.concurrent.Callable;

public class vu1 implements Callable<xu1> {

    public vu1(wu1 source) {
    }

    @Override
    public xu1 call() {
        return new xu1();
    }
}
