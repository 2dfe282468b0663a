// Stand-in for firebase-firestore's FirebaseFirestoreException (not served; see FirebaseFirestore.java).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
