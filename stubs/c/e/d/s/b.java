// Stand-in for a Cloud Firestore collection reference (its servers can't be had): holds the
// documents put into it, in the order they were put.
package c.e.d.s;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class b {

    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    /** Stores (or replaces) a document; the app itself only reads. */
    public void put(String documentId, Map<String, Object> fields) {
        documents.put(documentId, new HashMap<>(fields));
    }

    /**
     * Reads every document. The task is complete at once; its listeners hear on the main thread.
     */
    public Task<r> a() {
        List<q> snapshots = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            snapshots.add(new q(new f(new o(document.getKey())), document.getValue()));
        }
        return Tasks.forResult(new r(snapshots));
    }
}
