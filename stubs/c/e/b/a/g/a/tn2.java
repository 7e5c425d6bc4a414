// Stand-in for the ad SDK's signer (the real SDK is not served here).
package c.e.b.a.g.a;

public interface tn2 {
}
