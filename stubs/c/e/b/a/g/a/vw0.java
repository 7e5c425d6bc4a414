// Stand-in for an ad SDK listener set (the served SDK's internals go by other names).
package c.e.b.a.g.a;

import java.util.Set;

public class vw0 extends c01<xw0> {

    public vw0(Set<v11<xw0>> set) {
        super(set);
    }
}
