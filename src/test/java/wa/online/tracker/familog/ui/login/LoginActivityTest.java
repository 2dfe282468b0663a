/*
 * Tests LoginActivity under Robolectric with the server from BackendRule: the onboarding pager's
 * content, and Google sign-in. Sign-in needs no real account picker. The login button must start
 * SignInHubActivity, and the test answers that request with a prepared successful result from
 * BackendRule.googleSignInResult. What follows depends on the server, which either registers the
 * user with a push token or refuses a uid listed in disabledUsers. The tests wait on the main
 * looper until the activity starts something or the view model reports an error.
 */
package wa.online.tracker.familog.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginFragment;
import app.login.OnboardingPageFragment;
import app.login.OnboardingPagerAdapter;
import backend.BackendServer;
import wa.online.tracker.familog.R;
import wa.online.tracker.familog.data.login.LoginResult;
import wa.online.tracker.familog.testing.BackendRule;
import wa.online.tracker.familog.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Collects every TextView's text depth-first in layout order, including empty ones, so the
     * list holds exactly the page's texts.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void onboardingPagesShowTitleAboveText() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPagerOnBoarding);
        String[] titles = activity.getResources().getStringArray(R.array.onboarding_titles);
        String[] descriptions = activity.getResources().getStringArray(R.array.onboarding_descriptions);
        OnboardingPagerAdapter adapter = (OnboardingPagerAdapter) pager.getAdapter();
        // Five pages are expected; the loop checks the first (0) and the last (4).
        assertEquals(5, adapter.getCount());
        for (int page : new int[]{0, 4}) {
            pager.setCurrentItem(page, false);
            // Idles so the selected page's fragment and its view exist before they are read.
            shadowOf(activity.getMainLooper()).idle();
            OnboardingPageFragment fragment = (OnboardingPageFragment) adapter.instantiateItem(pager, page);
            List<String> shown = new ArrayList<>();
            texts(fragment.getView(), shown);
            // Exactly two texts, title then description, shows that the title comes first in view
            // order and nothing else is on the page.
            assertEquals(List.of(titles[page], descriptions[page]), shown);
            assertEquals(titles[page], fragment.binding.titleView.getText().toString());
        }
    }

    private LoginFragment signInWithGoogle(LoginActivity activity, String googleId, String email) {
        LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerLogin);
        fragment.getBinding().loginButton.performClick();
        // The click must start SignInHubActivity and wait for a result.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // Removing it here means peekNextStartedActivity later sees only what the activity starts
        // after sign-in.
        shadowOf(activity).getNextStartedActivity(); // the same sign-in intent, also listed as started
        // Delivers a successful Google result for the given id and email, as if the sign-in
        // activity had returned it.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, BackendRule.googleSignInResult(googleId, email));
        return fragment;
    }

    @Test
    public void googleSignInSignsUpAndOpensMain() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signInWithGoogle(activity, "1001", "ann@example.com");
        // Sign-up finishes in the background, so the test waits until the activity starts
        // something.
        BackendRule.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        BackendServer.User user = BackendServer.users.get(uid);
        // Sign-up has also sent the server a push token that starts with local-.
        assertTrue(user.pushToken.startsWith("local-"));
    }

    @Test
    public void refusedSignUpStaysOnLogin() throws Exception {
        // Signs in once to learn the uid, then signs out, so the activity starts with no signed-in
        // user.
        String uid = BackendRule.signIn("1002", "bob@example.com");
        FirebaseAuth.getInstance().signOut();
        BackendServer.disabledUsers.add(uid);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment fragment = signInWithGoogle(activity, "1002", "bob@example.com");
        // Waits for the view model's state to hold an error, because no activity start is expected
        // in this case.
        BackendRule.idleUntil(() -> fragment.getViewModel().state.getValue().loginResponse instanceof LoginResult.Error);

        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(fragment.getBinding().loginButton.isEnabled());
        // The rule resets the server's data before each test, so no record for this uid may
        // appear, even though the uid was signed in earlier.
        assertFalse(BackendServer.users.containsKey(uid));
    }
}
