// Stand-in for a Cloud Firestore document key (not served; its servers can't be had): holds the
// path.
package com.google.firebase.firestore.model;

public class DocumentKey {

    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        this.path = path;
    }
}
