package com.google.firebase.auth;

/** Stand-in for firebase-auth's AuthResult (see {@link FirebaseAuth}). */
public final class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
