// Stand-in for the ad SDK's provider (the real SDK is not served here).
package c.e.b.a.g.a;

public interface q33<T> {
}
