// Stand-in for an ad SDK view type (the real SDK is not served here).
package c.e.b.a.g.a;

public interface uh0 {
}
