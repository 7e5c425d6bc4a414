// Stand-in for the ad SDK's listener set (the served SDK's internals go by other names): runs an
// action on every listener, each on its own executor.
package c.e.b.a.g.a;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class c01<T> {

    private final Set<v11<T>> listeners = new LinkedHashSet<>();

    public c01(Set<v11<T>> set) {
        listeners.addAll(set);
    }

    /** Adds a listener called on the executor. */
    public final synchronized void a(T listener, Executor executor) {
        listeners.add(new v11<>(listener, executor));
    }

    /** Runs the action on every listener. */
    public final synchronized void a(b01<T> action) {
        for (v11<T> entry : listeners) {
            entry.b.execute(() -> action.a(entry.a));
        }
    }
}
