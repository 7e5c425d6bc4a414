// Stand-in for a Cloud Firestore document path (not served; its servers can't be had).
package com.google.firebase.firestore.model;

public class ResourcePath {

    private final String documentId;

    public ResourcePath(String documentId) {
        this.documentId = documentId;
    }

    /** The last segment: the document id. */
    public String getLastSegment() {
        return documentId;
    }
}
