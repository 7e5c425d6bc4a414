// Stand-in for Firebase's component container (see FirebaseApp): one component per class.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

public class ComponentRuntime {

    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(Object... components) {
        for (Object component : components) {
            this.components.put(component.getClass(), component);
        }
    }

    /** The component of that class, or null when there is none. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
