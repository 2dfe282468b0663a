package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * The auth data source: the signed-in Firebase user and its id.
 */
public final class AuthDataSource {
    public final FirebaseAuth auth;

    public AuthDataSource(FirebaseAuth auth) {
        this.auth = auth;
    }

    public String userId() {
        FirebaseUser user = auth.getCurrentUser();
        return user == null ? null : user.getUid();
    }
}
