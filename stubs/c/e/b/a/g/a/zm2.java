// Stand-in for the ad SDK's future (the served SDK's internals go by other names): a plain
// FutureTask.
package c.e.b.a.g.a;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class zm2<T> extends FutureTask<T> {

    public zm2(Callable<T> task) {
        super(task);
    }
}
