// Stand-in for an ad SDK listener (the real SDK is not served here).
package c.e.b.a.g.a;

public interface xw0 {
}
