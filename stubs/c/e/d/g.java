// Stand-in for Firebase's component container (its servers can't be had): one component per
// class.
package c.e.d;

import java.util.HashMap;
import java.util.Map;

public class g {

    private final Map<Class<?>, Object> components = new HashMap<>();

    g(Object... components) {
        for (Object component : components) {
            this.components.put(component.getClass(), component);
        }
    }

    /** The component of that class, or null when there is none. */
    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
