// Stand-in for an ad SDK event listener (the real SDK is not served here).
package c.e.b.a.g.a;

public interface pv0 {

    void a(gm data);

    void a(v31 value);

    void o();
}
