// Stand-in for firebase-auth's AuthResult (firebase-auth is not served; see FirebaseAuth.java).
package com.google.firebase.auth;

/** Stand-in for firebase-auth's AuthResult (see {@link FirebaseAuth}). */
public final class AuthResult {
}
