// Stand-in for the ad SDK's gmsg handler (the served SDK's internals go by other names).
package c.e.b.a.g.a;

import java.util.Map;

public interface jx<T> {

    void a(T obj, Map<String, String> params);
}
