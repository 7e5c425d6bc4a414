// Stand-in for a Cloud Firestore query result (its servers can't be had): the documents read.
package c.e.d.s;

import java.util.Iterator;
import java.util.List;

public class r implements Iterable<q> {

    private final List<q> documents;

    r(List<q> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<q> iterator() {
        return documents.iterator();
    }
}
