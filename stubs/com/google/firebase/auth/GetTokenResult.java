// Stand-in for firebase-auth's GetTokenResult (firebase-auth is not served; see FirebaseAuth.java).
package com.google.firebase.auth;

/** Stand-in for firebase-auth's GetTokenResult (see {@link FirebaseAuth}). */
public final class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
