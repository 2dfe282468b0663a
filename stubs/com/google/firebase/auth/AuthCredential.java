// Stand-in for firebase-auth's AuthCredential (firebase-auth is not served; see FirebaseAuth.java).
package com.google.firebase.auth;

/** Stand-in for firebase-auth's AuthCredential: the Google id token (see {@link FirebaseAuth}). */
public final class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
