// Stand-in for an ad SDK event value (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public class v31 {
}
