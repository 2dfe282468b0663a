// Stand-in for firebase-firestore's QuerySnapshot (not served; see FirebaseFirestore.java).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class QuerySnapshot {
    private final List<QueryDocumentSnapshot> documents = new ArrayList<>();
    private final List<DocumentChange> changes = new ArrayList<>();

    /** previous holds the documents of the listener's last snapshot, by path, for the changes. */
    QuerySnapshot(List<DocumentSnapshot> docs, Map<String, Map<String, Object>> previous) {
        List<String> paths = new ArrayList<>();
        for (DocumentSnapshot d : docs) {
            QueryDocumentSnapshot q = new QueryDocumentSnapshot(d.reference, d.data);
            documents.add(q);
            paths.add(d.reference.path);
            if (!previous.containsKey(d.reference.path)) {
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, q));
            } else if (!Objects.equals(previous.get(d.reference.path), d.data)) {
                changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, q));
            }
        }
        for (Map.Entry<String, Map<String, Object>> e : previous.entrySet()) {
            if (!paths.contains(e.getKey())) {
                DocumentReference ref = new DocumentReference(FirebaseFirestore.getInstance(), e.getKey());
                changes.add(new DocumentChange(DocumentChange.Type.REMOVED, new QueryDocumentSnapshot(ref, e.getValue())));
            }
        }
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }

    public int size() {
        return documents.size();
    }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> result = new ArrayList<>();
        for (QueryDocumentSnapshot d : documents) result.add(d.toObject(clazz));
        return result;
    }
}
