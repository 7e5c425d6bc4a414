/*
 * Fans pv0 callbacks out through c01. Each call is wrapped, as qv0, rv0 or a method reference, and
 * handed to c01.a.
 */
package c.e.b.a.g.a;

import java.util.Set;
import java.util.concurrent.Executor;

public final class wv0 extends c01<pv0> implements pv0 {
    public wv0(vv0 listener, Set<v11<pv0>> set, Executor executor) {
        super(set);
        // Registers the vv0 listener with the given executor.
        a(listener, executor);
    }

    @Override
    public final void a(gm data) {
        a(new qv0(data));
    }

    @Override
    public final void a(v31 value) {
        a(new rv0(value));
    }

    @Override
    public final void o() {
        a(pv0::o);
    }

}
