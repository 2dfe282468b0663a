/*
 * Robolectric tests of the subscription paywall dialog, reached through the track list's add
 * button. openPaywall navigates there and waits until three plan radio buttons are drawn. The
 * tests then drive plan choice and the purchase button. They check the nav destination, the plan
 * that SubscriptionEndpoint recorded for the uid, and whether a pending purchase is left under
 * USER_SUBSCRIPTION_KEY in familog_preferences. @Before signs a user in and gives that uid a
 * BackendServer entry, so every test runs for the same account.
 */
package wa.online.tracker.familog.ui.torvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.revenuecat.purchases.Purchases;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.prefs.JsonPrefsStore;
import app.torvilio.TorviLioPagerAdapter;
import app.torvilio.TorviLioPagerItemFragment;
import backend.BackendServer;
import backend.SubscriptionEndpoint;
import backend.TrackDocuments;
import datasource.subscription.create.StoredSubscription;
import wa.online.tracker.familog.R;
import wa.online.tracker.familog.testing.BackendRule;
import wa.online.tracker.familog.ui.main.MainActivity;
import wa.online.tracker.familog.ui.tracklist.TrackListFragment;
import wa.online.tracker.familog.ui.tracklist.TrackListFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class TorviLioDialogFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private String uid;

    @Before
    public void signedInUser() throws Exception {
        uid = BackendRule.signIn("4001", "gus@example.com");
        BackendServer.users.put(uid, new BackendServer.User(""));
    }

    /** The list's subscribe button opens the paywall; returns it once its plans show. */
    private TorviLioDialogFragment openPaywall(NavController[] nav) throws Exception {
        TrackListFragment list = TrackListFragmentTest.showList();
        // The one-element array is an out-parameter, so the caller can still check destinations
        // after the dialog has closed.
        nav[0] = Navigation.findNavController(list.requireView());
        list.binding.buttonAdd.performClick();
        // The && chain short-circuits. The casts and the plans() walk only run once the top
        // fragment is the dialog and its binding exists, so the product list is never read before
        // it is inflated.
        BackendRule.idleUntil(() -> top(list) instanceof TorviLioDialogFragment
                && ((TorviLioDialogFragment) top(list)).binding != null && plans((TorviLioDialogFragment) top(list)).size() == 3);
        assertEquals(R.id.torviLioDialogFragment, nav[0].getCurrentDestination().getId());
        return (TorviLioDialogFragment) top(list);
    }

    /**
     * The dialog lands on the list's parent manager as the last fragment. get(-1) throws if the
     * manager holds no fragments.
     */
    private static Fragment top(TrackListFragment list) {
        List<Fragment> shown = list.getParentFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    private static List<String> plans(TorviLioDialogFragment paywall) {
        List<String> titles = new ArrayList<>();
        radioTexts(paywall.binding.productList, titles);
        return titles;
    }

    /**
     * Depth-first walk that collects each RadioButton's text in child order and skips views that
     * are neither radio buttons nor groups.
     */
    private static void radioTexts(View view, List<String> out) {
        if (view instanceof RadioButton) {
            out.add(((RadioButton) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                radioTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the plan row whose title is given, as a user would. */
    private static void choosePlan(TorviLioDialogFragment paywall, String title) {
        ViewGroup rows = paywall.binding.productList.findViewById(R.id.subscriptionProductsContainer);
        // The title's position among all radio texts is used as a direct child index of the
        // container, so each row must hold exactly one plan, in the same order. An unknown title
        // gives -1, getChildAt returns null, and performClick throws.
        rows.getChildAt(plans(paywall).indexOf(title)).performClick();
    }

    @Test
    public void aPlanUnderTheTrackedCountWarnsAndTheOtherPlansStayChoosable() throws Exception {
        // Three tracked contacts are stored before the paywall opens. Basic then has to show the
        // warning card and hide the purchase button and pager, while the plan list stays visible.
        TrackDocuments.add(uid, "Mum", "+44", "7700900001");
        TrackDocuments.add(uid, "Dad", "+44", "7700900002");
        TrackDocuments.add(uid, "Gran", "+44", "7700900003");
        TorviLioDialogFragment paywall = openPaywall(new NavController[1]);
        View warning = paywall.binding.warningCard.getRoot();

        choosePlan(paywall, "Basic");
        BackendRule.idleUntil(warning::isShown);
        assertEquals(List.of("Basic", "Popular", "Best value"), plans(paywall));
        assertTrue(paywall.binding.productList.isShown());
        assertFalse(paywall.binding.buttonPurchase.isShown());
        assertFalse(paywall.binding.viewPager.isShown());

        // Moving to Best value must clear the warning and bring the purchase button and pager
        // back.
        choosePlan(paywall, "Best value");
        BackendRule.idleUntil(() -> !warning.isShown());
        assertTrue(paywall.binding.buttonPurchase.isShown());
        assertTrue(paywall.binding.viewPager.isShown());
    }

    @Test
    public void unpaidPurchaseLeavesThePaywallOpen() throws Exception {
        NavController[] nav = new NavController[1];
        TorviLioDialogFragment paywall = openPaywall(nav);
        assertEquals(List.of("Basic", "Popular", "Best value"), plans(paywall));
        // Asks the pager adapter for page 0 directly, and compares its title with the first entry
        // of become_pro_pager_titles.
        TorviLioPagerItemFragment page = (TorviLioPagerItemFragment) ((TorviLioPagerAdapter) paywall.binding.viewPager.getAdapter())
                .instantiateItem(paywall.binding.viewPager, 0);
        assertEquals(paywall.getResources().getStringArray(R.array.become_pro_pager_titles)[0],
                page.binding.titleText.getText().toString());

        // No purchase was approved, so this click must leave the dialog as the destination, with
        // no plan for the uid and no stored pending purchase.
        paywall.binding.buttonPurchase.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.torviLioDialogFragment, nav[0].getCurrentDestination().getId());
        assertNull(SubscriptionEndpoint.planOf(uid));
        assertFalse(pendingPurchaseStored(paywall.requireContext()));
    }

    @Test
    public void completedPurchaseIsSentAndClosesThePaywall() throws Exception {
        NavController[] nav = new NavController[1];
        TorviLioDialogFragment paywall = openPaywall(nav);
        // Lets the next purchase succeed; without it, this test would follow the unpaid path
        // above.
        Purchases.approveNextPurchase();

        paywall.binding.buttonPurchase.performClick();

        // The return to the track list is the signal. By then the plan selected by default must
        // have reached the endpoint as weekly_2_track, and the pending entry must be gone.
        BackendRule.idleUntil(() -> nav[0].getCurrentDestination().getId() == R.id.trackListFragment);
        assertEquals("weekly_2_track", SubscriptionEndpoint.planOf(uid));
        assertFalse(pendingPurchaseStored(paywall.requireContext()));
    }

    @Test
    public void resumeResendsAPendingPurchase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Seeds a purchase that was stored but never sent. Starting MainActivity must send its
        // plan, record a purchaser id for the uid, and remove the entry.
        store(app).save("USER_SUBSCRIPTION_KEY", new StoredSubscription(app.getPackageName(), "token-9", "weekly_3_track"));

        Robolectric.buildActivity(MainActivity.class).setup();

        BackendRule.idleUntil(() -> "weekly_3_track".equals(SubscriptionEndpoint.planOf(uid))
                && SubscriptionEndpoint.purchaserIds.containsKey(uid));
        assertFalse(pendingPurchaseStored(app));
    }

    private static JsonPrefsStore<StoredSubscription> store(Context context) {
        // Uses the same file name as pendingPurchaseStored, so the entry that save writes is the
        // one that contains checks.
        return new JsonPrefsStore<>(context.getSharedPreferences("familog_preferences", Context.MODE_PRIVATE), new Gson());
    }

    private static boolean pendingPurchaseStored(Context context) {
        return context.getSharedPreferences("familog_preferences", Context.MODE_PRIVATE).contains("USER_SUBSCRIPTION_KEY");
    }
}
