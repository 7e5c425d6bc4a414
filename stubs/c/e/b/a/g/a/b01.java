// Stand-in for the ad SDK's listener action (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public interface b01<T> {

    void a(T listener);
}
