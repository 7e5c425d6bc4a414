/*
 * Copies two JSON objects into the given Bundle as strings under "fwd_cld" and "fwd_common_cld".
 */
package c.e.b.a.g.a;

import android.os.Bundle;

import org.json.JSONObject;

public final class ww1 implements yz1 {

    public final JSONObject a;
    public final JSONObject b;

    public ww1(JSONObject cld, JSONObject commonCld) {
        a = cld;
        b = commonCld;
    }

    @Override
    public final void a(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A null object leaves its key unset instead of writing a null string.
        if (a != null) {
            bundle.putString("fwd_cld", a.toString());
        }
        if (b != null) {
            bundle.putString("fwd_common_cld", b.toString());
        }
    }
}
