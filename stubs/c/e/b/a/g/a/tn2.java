// Stand-in for the ad SDK's signer (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public interface tn2 {
}
