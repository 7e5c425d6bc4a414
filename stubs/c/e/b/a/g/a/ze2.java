// Stand-in for the ad SDK's touch handler (the real SDK is not served here).
package c.e.b.a.g.a;

public interface ze2 {

    void a(int x, int y, int type);
}
