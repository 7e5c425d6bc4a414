/*
 * Each a() reads the listener set from the provider and wraps it in a new vw0.
 */
package c.e.b.a.g.a;

import java.util.Set;

public final class ww0 implements i33 {

    public final q33<Set<v11<xw0>>> a;

    public ww0(q33<Set<v11<xw0>>> setProvider) {
        this.a = setProvider;
    }

    @Override
    public final Object a() {
        Set set = ((n33) a).a();
        return new vw0(set);
    }
}
