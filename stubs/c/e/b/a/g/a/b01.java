// Stand-in for the ad SDK's listener action (the real SDK is not served here).
package c.e.b.a.g.a;

public interface b01<T> {

    void a(T listener);
}
