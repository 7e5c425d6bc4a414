// Stand-in for the ad SDK's native custom template ad (the served SDK's internals go by other
// names): the object behind wu's transactions. It holds its template id, its assets m and its
// controller o.
package c.e.b.a.g.a;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public class aa1 extends wu {

    public final e51 m;
    public q51 o;
    public Object n;
    private final String templateId;

    public aa1(String templateId, e51 m, q51 o) {
        this.templateId = templateId;
        this.m = m;
        this.o = o;
    }

    /** The custom template id. */
    public String b() {
        return templateId;
    }

    /** The video controller: this stand-in has none. */
    public IInterface T() {
        return null;
    }

    /** Handles a click on the wrapped view: this stand-in handles none. */
    public boolean c(IObjectWrapper wrapper) {
        return false;
    }
}
