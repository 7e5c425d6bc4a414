// Stand-in for a Cloud Firestore database (not served; its servers can't be had), kept in memory.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {

    private final Map<String, CollectionReference> collections = new HashMap<>();

    /** The collection with that name; empty when first asked for. */
    public CollectionReference collection(String collectionPath) {
        // Takes any name; Firestore rejects a path naming a document.
        return collections.computeIfAbsent(collectionPath, path -> new CollectionReference());
    }
}
