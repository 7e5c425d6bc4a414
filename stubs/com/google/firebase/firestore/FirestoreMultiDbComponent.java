// Stand-in for Cloud Firestore's component (not served; its servers can't be had): one in-memory
// database per database id.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirestoreMultiDbComponent {

    private final Map<String, FirebaseFirestore> databases = new HashMap<>();

    /** The database with that id, e.g. "(default)"; empty when first asked for. */
    public FirebaseFirestore get(String databaseId) {
        return databases.computeIfAbsent(databaseId, id -> new FirebaseFirestore());
    }
}
