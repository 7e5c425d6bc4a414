// Stand-in for the ad SDK's default gmsg handlers (the real SDK is not served here).
package c.e.b.a.g.a;

public final class ix {

    /** The default handler: it does nothing. */
    public static final jx<uh0> a = (obj, params) -> {
    };
}
