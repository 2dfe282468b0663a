/*
 * Robolectric tests that launch the splash screen, drain the main looper and check which activity
 * it starts next. When the Firebase user is signed out, that is the login screen; after
 * BackendRule.signIn, it is the main screen.
 */
package wa.online.tracker.familog.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wa.online.tracker.familog.testing.BackendRule;
import wa.online.tracker.familog.ui.login.LoginActivity;
import wa.online.tracker.familog.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Sets up SplashActivity, then idles the main looper so that posted routing work runs. The
     * splash must have finished itself, and the intent returned is the last activity it started.
     */
    private static Intent routedFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutStoredUserSplashOpensLogin() {
        FirebaseAuth.getInstance().signOut();
        assertEquals(LoginActivity.class.getName(), routedFromSplash().getComponent().getClassName());
    }

    @Test
    public void withStoredUserSplashOpensMain() throws Exception {
        BackendRule.signIn("google-1", "user@example.com");
        assertEquals(MainActivity.class.getName(), routedFromSplash().getComponent().getClassName());
    }
}
