// Stand-in for firebase-firestore's QueryDocumentSnapshot (not served; see FirebaseFirestore.java).
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
