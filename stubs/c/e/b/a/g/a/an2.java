// Stand-in for the ad SDK's task scheduler (the real SDK is not served here).
package c.e.b.a.g.a;

public interface an2 {
}
