package c.e.b.a.g.a;

import java.util.Map;

/**
 * A {@link jx} that passes the touch parameters of a gmsg to the ad view's touch handler.
 */
public final class ww implements jx {

    public static final jx a = new ww();

    @Override
    public final void a(Object obj, Map map) {
        bj0 adView = (bj0) obj;
        jx<uh0> defaultHandler = ix.a;
        String txValue = (String) map.get("tx");
        String tyValue = (String) map.get("ty");
        String tdValue = (String) map.get("td");
        // A missing or non-integer value makes parseInt throw, so nothing is dispatched and only a
        // log line is written.
        try {
            int tx = Integer.parseInt(txValue);
            int ty = Integer.parseInt(tyValue);
            int td = Integer.parseInt(tdValue);
            // A null touch target drops the event silently.
            bf2 touchTarget = adView.O();
            if (touchTarget != null) {
                touchTarget.c.a(tx, ty, td);
            }
        } catch (NumberFormatException e) {
            b.v.w.n("Could not parse touch parameters from gmsg.");
        }
    }
}
