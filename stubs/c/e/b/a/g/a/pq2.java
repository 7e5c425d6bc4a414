// Stand-in for an ad SDK crypto helper (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public class pq2 {
}
