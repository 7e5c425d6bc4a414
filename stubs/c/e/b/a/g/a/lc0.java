// Stand-in for the ad SDK's signals source (the real SDK is not served here).
package c.e.b.a.g.a;

public class lc0 {
}
