// Stand-in for firebase-firestore's ListenerRegistration (not served; see FirebaseFirestore.java).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
