// Stand-in for the ad SDK's ad configuration (the real SDK is not served here).
package c.e.b.a.g.a;

public class o72 {
}
