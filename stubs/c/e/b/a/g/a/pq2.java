// Stand-in for an ad SDK crypto helper (the real SDK is not served here).
package c.e.b.a.g.a;

public class pq2 {
}
