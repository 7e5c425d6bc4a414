// Stand-in for the ad SDK's task scheduler (the served SDK's internals go by other names): runs
// each task at once on the calling thread.
package c.e.b.a.g.a;

import java.util.concurrent.Callable;

public class ul2 implements an2 {

    /** Runs the task and returns its finished future. */
    public <T> zm2<T> a(Callable<T> task) {
        zm2<T> future = new zm2<>(task);
        future.run();
        return future;
    }
}
