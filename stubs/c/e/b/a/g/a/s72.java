// Stand-in for the ad SDK's ad info (the real SDK is not served here).
package c.e.b.a.g.a;

public class s72 {
}
