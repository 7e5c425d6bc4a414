// Stand-in for an ad SDK event listener (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public interface vv0 extends pv0 {
}
