// Stand-in for the ad SDK's request source (the real SDK is not served here).
package c.e.b.a.g.a;

public class yb0 {
}
