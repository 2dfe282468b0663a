/*
 * Tests the settings screen inside MainActivity. A switch change must last into a new activity,
 * and sign-out must clear the session and the stored settings, then restart the app at login.
 * openSettings builds a fresh MainActivity each time, navigates to the settings destination and
 * returns the nav host's primary fragment. Reopening therefore reads the settings from storage,
 * not from the old fragment.
 */
package wa.online.tracker.familog.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.Navigation;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import wa.online.tracker.familog.R;
import wa.online.tracker.familog.testing.BackendRule;
import wa.online.tracker.familog.ui.login.LoginActivity;
import wa.online.tracker.familog.ui.main.MainActivity;
import wa.online.tracker.familog.ui.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private MainActivity activity;

    private SettingsFragment openSettings() {
        // Kept in a field because signOutRestartsAtLogin checks the activity after the clicks.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // After navigate and idle, the primary navigation fragment is the settings screen.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void switchTurnedOffStaysOffWhenReopened() throws Exception {
        BackendRule.signIn("3001", "eve@example.com");
        SettingsFragment settings = openSettings();
        // Online notifications start switched on for a new user.
        assertTrue(settings.binding.switchOnlineNotifications.isChecked());
        settings.binding.switchOnlineNotifications.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A new MainActivity, so the switch state can come only from what the click stored.
        SettingsFragment reopened = openSettings();
        assertFalse(reopened.binding.switchOnlineNotifications.isChecked());
        // Turning one switch off leaves the other as it was.
        assertTrue(reopened.binding.switchOfflineNotifications.isChecked());
    }

    @Test
    public void signOutRestartsAtLogin() throws Exception {
        String uid = BackendRule.signIn("3002", "finn@example.com");
        // Gives the server a record for this uid before the activity starts.
        BackendServer.users.put(uid, new BackendServer.User(""));
        SettingsFragment settings = openSettings();
        // Changing a switch first means settings have been saved. The check below then shows that
        // sign-out removes SETTINGS_KEY, not that it was never written.
        settings.binding.switchOfflineNotifications.performClick();
        settings.binding.layoutLogout.performClick();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(activity.getSharedPreferences("familog_preferences", Context.MODE_PRIVATE).contains("SETTINGS_KEY"));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Builds the splash activity from the restart intent itself, to follow where it leads once
        // nobody is signed in.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        // The splash screen picks its next screen in the background, so the test waits until it
        // starts one.
        BackendRule.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
