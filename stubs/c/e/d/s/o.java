// Stand-in for a Cloud Firestore document path (its servers can't be had).
package c.e.d.s;

public class o {

    private final String documentId;

    o(String documentId) {
        this.documentId = documentId;
    }

    /** The last segment: the document id. */
    public String d() {
        return documentId;
    }
}
