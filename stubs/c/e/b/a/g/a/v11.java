// Stand-in for the ad SDK's listener entry (the served SDK's internals go by other names): a
// listener with the executor it is called on.
package c.e.b.a.g.a;

import java.util.concurrent.Executor;

public final class v11<T> {

    public final T a;
    public final Executor b;

    public v11(T a, Executor b) {
        this.a = a;
        this.b = b;
    }
}
