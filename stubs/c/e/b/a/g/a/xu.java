// Stand-in for the ad SDK's native custom template ad interface (the real SDK is not served
// here).
package c.e.b.a.g.a;

public interface xu {
}
