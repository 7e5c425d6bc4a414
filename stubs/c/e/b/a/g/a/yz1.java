// Stand-in for the ad SDK's signal that writes itself into a request bundle (the real SDK is not
// served here).
package c.e.b.a.g.a;

public interface yz1 {

    void a(Object obj);
}
