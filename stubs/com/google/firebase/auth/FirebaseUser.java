// Stand-in for firebase-auth's FirebaseUser (firebase-auth is not served; see FirebaseAuth.java).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for firebase-auth's FirebaseUser (see {@link FirebaseAuth}). */
public final class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /**
     * forceRefresh is ignored here; each call builds a new unsigned token locally, unlike
     * Firebase's server-signed tokens.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        try {
            JSONObject claims = new JSONObject().put("user_id", uid).put("sub", uid).put("email", email)
                    .put("iat", System.currentTimeMillis() / 1000);
            return Tasks.forResult(new GetTokenResult(FirebaseAuth.jwt(claims)));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
