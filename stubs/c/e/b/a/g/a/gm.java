// Stand-in for an ad SDK event payload (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public class gm {
}
