// Stand-in for the ad SDK's gmsg handler (the real SDK is not served here).
package c.e.b.a.g.a;

import java.util.Map;

public interface jx<T> {

    void a(T obj, Map<String, String> params);
}
