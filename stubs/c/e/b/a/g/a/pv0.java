// Stand-in for an ad SDK event listener (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public interface pv0 {

    void a(gm data);

    void a(v31 value);

    void o();
}
