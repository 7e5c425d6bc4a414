// Stand-in for the ad SDK's touch handler (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public interface ze2 {

    void a(int x, int y, int type);
}
