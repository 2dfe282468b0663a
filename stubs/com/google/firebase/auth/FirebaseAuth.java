// Stand-in for Firebase Authentication (firebase-auth is not served; its sign-in service is Google's).
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Firebase Authentication (firebase-auth is not served; its sign-in service is
 * Google's). Signs in with a Google id token on this machine: the user's uid is derived from the
 * token's "sub" claim, and the user is kept in the app's SharedPreferences, so it outlives a
 * restart as the real one does; signOut clears it. Id tokens are unsigned JWTs
 * ({@link #idTokenClaims} reads one back, for the backend stand-in).
 */
public final class FirebaseAuth {
    private static final String PREFS = "firebase_auth_standin";

    private final Context context;

    private FirebaseAuth(Context context) {
        this.context = context;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return new FirebaseAuth(app.getApplicationContext());
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public FirebaseUser getCurrentUser() {
        String uid = prefs().getString("uid", null);
        return uid == null ? null : new FirebaseUser(uid, prefs().getString("email", null));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            JSONObject google = idTokenClaims(credential.idToken);
            String uid = UUID.nameUUIDFromBytes(("google:" + google.getString("sub")).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "");
            FirebaseUser user = new FirebaseUser(uid, google.optString("email", null));
            prefs().edit().putString("uid", user.getUid()).putString("email", user.getEmail()).commit();
            return Tasks.forResult(new AuthResult());
        } catch (JSONException | IllegalArgumentException e) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed: " + e.getMessage()));
        }
    }

    public void signOut() {
        prefs().edit().clear().commit();
    }

    static String jwt(JSONObject claims) {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8), flags) + ".";
    }

    /** The claims of an id token made by this stand-in or by {@link GoogleAuthProvider#idTokenFor}. */
    public static JSONObject idTokenClaims(String token) throws JSONException {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("not a JWT");
        }
        return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
    }
}
