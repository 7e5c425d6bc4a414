// Stand-in for the ad SDK's factory (the real SDK is not served here).
package c.e.b.a.g.a;

public interface i33 {

    Object a();
}
