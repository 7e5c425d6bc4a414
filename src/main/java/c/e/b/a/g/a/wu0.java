/*
 * Holds four values copied from a vu0 builder when it is constructed. a() returns the o72 value.
 */
package c.e.b.a.g.a;

import android.content.Context;
import android.os.Bundle;

public final class wu0 {

    public final Context a;
    public final s72 b;
    public final Bundle c;
    public final o72 d;

    public wu0(vu0 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
    }

    public final o72 a() {
        return d;
    }
}
