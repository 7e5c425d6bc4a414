// Stand-in for a Cloud Firestore document snapshot (its servers can't be had).
package c.e.d.s;

import java.util.Map;

public class q {

    /** The document's key. */
    public final f b;
    private final Map<String, Object> fields;

    q(f b, Map<String, Object> fields) {
        this.b = b;
        this.fields = fields;
    }

    /** The field's string value, or null when the document lacks it. */
    public String a(String field) {
        return (String) fields.get(field);
    }
}
