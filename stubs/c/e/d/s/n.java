// Stand-in for a Cloud Firestore database (its servers can't be had), kept in memory.
package c.e.d.s;

import java.util.HashMap;
import java.util.Map;

public class n {

    private final Map<String, b> collections = new HashMap<>();

    /** The collection with that name; empty when first asked for. */
    public b a(String collectionPath) {
        return collections.computeIfAbsent(collectionPath, path -> new b());
    }
}
