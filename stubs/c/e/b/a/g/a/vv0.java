// Stand-in for an ad SDK event listener (the real SDK is not served here).
package c.e.b.a.g.a;

public interface vv0 extends pv0 {
}
