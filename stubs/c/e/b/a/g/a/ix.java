// Stand-in for the ad SDK's default gmsg handlers (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public final class ix {

    /** The default handler: it does nothing. */
    public static final jx<uh0> a = (obj, params) -> {
    };
}
