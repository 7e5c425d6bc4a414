// Stand-in for a Cloud Firestore collection reference (not served; its servers can't be had):
// holds the documents put into it, in the order they were put.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {

    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    /** Stores (or replaces) a document; the app itself only reads. */
    public void put(String documentId, Map<String, Object> fields) {
        documents.put(documentId, new HashMap<>(fields));
    }

    /**
     * Reads every document. The task is complete at once; its listeners hear on the main thread.
     */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            snapshots.add(new QueryDocumentSnapshot(new DocumentKey(new ResourcePath(document.getKey())), document.getValue()));
        }
        // Never fails or waits; Firestore's get answers only after the server or cache does.
        return Tasks.forResult(new QuerySnapshot(snapshots));
    }
}
