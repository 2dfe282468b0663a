package wa.online.tracker.familog.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in on a free loopback port (the app's API base URL points at it) with
 * empty data; stops the server after the test.
 */
public final class BackendRule extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        BackendServer.reset();
        FirebaseFirestore.reset();
        BackendServer.start();
    }

    @Override
    protected void after() {
        BackendServer.stop();
    }

    /** The Google sign-in activity's answer for a Google account, as Google's account picker gives it. */
    public static Intent googleSignInResult(String googleAccountId, String email) {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(googleAccountId,
                GoogleAuthProvider.idTokenFor(googleAccountId, email), email, null, null, null, null,
                Long.MAX_VALUE / 1000, googleAccountId, Collections.emptySet());
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** Signs a Google account in through the FirebaseAuth stand-in; returns the user's id. */
    public static String signIn(String googleAccountId, String email) throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInWithCredential(GoogleAuthProvider.getCredential(GoogleAuthProvider.idTokenFor(googleAccountId, email), null));
        return auth.getCurrentUser().getUid();
    }

    /** Runs the main looper until the condition holds (background work posts back to it); fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
