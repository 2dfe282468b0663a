// Stand-in for firebase-firestore's DocumentReference (not served; see FirebaseFirestore.java).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Objects;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<Void> set(Object data) {
        // Unlike Firestore, which converts objects with its own class mapper and finishes the task
        // only once the backend confirms the write, this stub converts data with Gson, stores it
        // at once and returns a task that is already complete.
        firestore.write(path, FirebaseFirestore.toMap(data));
        return Tasks.forResult(null);
    }

    /** Deletes this document only; its subcollections stay, as in Firestore. */
    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.read(path));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Runnable check = new Runnable() {
            Map<String, Object> last;
            boolean first = true;

            @Override
            public void run() {
                DocumentSnapshot snapshot = snapshot();
                if (!first && Objects.equals(last, snapshot.data)) return;
                first = false;
                last = snapshot.data;
                listener.onEvent(snapshot, null);
            }
        };
        firestore.listeners.add(check);
        firestore.post(check);
        return () -> firestore.listeners.remove(check);
    }
}
