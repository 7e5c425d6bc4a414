/*
 * Weak reference to a Throwable, keyed by the identity hash taken at construction.
 */
package c.e.b.a.g.a;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ww2 extends WeakReference<Throwable> {

    public final int a;

    public ww2(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        if (throwable != null) {
            // Storing the hash keeps hashCode stable after the referent is collected.
            a = System.identityHashCode(throwable);
            return;
        }
        // super runs before this check, so a null referent still throws here.
        throw new NullPointerException("The referent cannot be null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass() == ww2.class) {
            if (this == obj) {
                return true;
            }

            ww2 other = (ww2) obj;
            // Two references are equal only if they have the same hash and the same referent. Once
            // both are cleared, get() returns null for each, so cleared references with equal
            // hashes compare equal.
            if (a == other.a && get() == other.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a;
    }
}
