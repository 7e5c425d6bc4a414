/*
 * Holds the xx0 listener only weakly. run() does nothing once the listener is collected; otherwise
 * it dispatches gt1::zza through it.
 */
package c.e.b.a.g.a;

import java.lang.ref.WeakReference;

public final class wx0 implements Runnable {

    public final WeakReference<xx0> l;

    public wx0(xx0 listener) {
        l = new WeakReference<>(listener);
    }

    @Override
    public final void run() {
        c01 listener = (xx0) l.get();
        if (listener != null) {
            listener.a((b01<gt1>) gt1::zza);
        }
    }
}
