// Stand-in for firebase-auth's GoogleAuthProvider (firebase-auth is not served; see FirebaseAuth.java).
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for firebase-auth's GoogleAuthProvider (see {@link FirebaseAuth}). {@link #idTokenFor}
 * makes the id token that Google's token service would put in a GoogleSignInAccount, for a run
 * that answers the Google sign-in activity's result itself.
 */
public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }

    public static String idTokenFor(String googleAccountId, String email) {
        try {
            return FirebaseAuth.jwt(new JSONObject().put("iss", "https://accounts.google.com")
                    .put("sub", googleAccountId).put("email", email));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
