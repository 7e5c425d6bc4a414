// Stand-in for Cloud Firestore's component (its servers can't be had): one in-memory database
// per database id.
package c.e.d.s;

import java.util.HashMap;
import java.util.Map;

public class m {

    private final Map<String, n> databases = new HashMap<>();

    /** The database with that id, e.g. "(default)"; empty when first asked for. */
    public n a(String databaseId) {
        return databases.computeIfAbsent(databaseId, id -> new n());
    }
}
