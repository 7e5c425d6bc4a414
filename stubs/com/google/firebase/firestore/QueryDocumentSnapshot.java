// Stand-in for a Cloud Firestore document snapshot (not served; its servers can't be had).
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.Map;

public class QueryDocumentSnapshot {

    /** The document's key. */
    public final DocumentKey key;
    private final Map<String, Object> fields;

    QueryDocumentSnapshot(DocumentKey key, Map<String, Object> fields) {
        this.key = key;
        this.fields = fields;
    }

    /** The field's string value, or null when the document lacks it. */
    public String getString(String field) {
        // Dotted names aren't followed into nested maps, unlike Firestore.
        return (String) fields.get(field);
    }
}
