// Stand-in for the ad SDK's set provider (the served SDK's internals go by other names): returns
// the set it was given.
package c.e.b.a.g.a;

import java.util.Set;

public final class n33<T> implements q33<Set<T>> {

    private final Set<T> set;

    public n33(Set<T> set) {
        this.set = set;
    }

    public Set<T> a() {
        return set;
    }
}
