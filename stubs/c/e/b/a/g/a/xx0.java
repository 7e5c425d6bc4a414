// Stand-in for an ad SDK listener set (the served SDK's internals go by other names).
package c.e.b.a.g.a;

import java.util.Set;

public class xx0 extends c01<gt1> {

    public xx0(Set<v11<gt1>> set) {
        super(set);
    }
}
