// Stand-in for the ad SDK's factory (the served SDK's internals go by other names).
package c.e.b.a.g.a;

public interface i33 {

    Object a();
}
