package app.tracking;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Holds the single Firestore instance supplied by the caller.
 */
public final class FirestoreHolder {
    public final FirebaseFirestore firestore;

    public FirestoreHolder(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }
}
