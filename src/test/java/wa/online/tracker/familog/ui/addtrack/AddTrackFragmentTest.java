/*
 * Drives the add-contact screen inside MainActivity under Robolectric, with the server from
 * BackendRule and an in-test contacts provider. Each test signs a user in, registers the user with
 * the server, opens MainActivity and navigates to the add screen. It then sets text on the bound
 * views, clicks, and follows the NavController's current destination. That destination may be the
 * confirm dialog, the country picker, the paywall, or the list again. Fragments are looked up in
 * the nav host's child FragmentManager, by position for the open dialog and by type for the add
 * screen.
 */
package wa.online.tracker.familog.ui.addtrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import backend.BackendServer;
import backend.SubscriptionEndpoint;
import backend.TrackDocuments;
import countrycode.CountryCodeItemViewState;
import wa.online.tracker.familog.R;
import wa.online.tracker.familog.testing.BackendRule;
import wa.online.tracker.familog.ui.countrycode.CountryCodeDialogFragment;
import wa.online.tracker.familog.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AddTrackFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private String uid;
    private MainActivity activity;
    private NavController nav;

    /** The contacts provider's answer for the picked contact 7 and its phone number. */
    public static final class Contacts extends ContentProvider {
        /**
         * Answers two queries: the contact row for id 7, and its phone row, chosen by the first
         * selection argument. Any other query gets an empty cursor with the requested columns.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Row values are positional, so they line up only if the caller's projection lists the
            // id before the name.
            if (uri.equals(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7))) {
                cursor.addRow(new Object[]{"7", "Erik Berg"});
            } else if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) && "7".equals(args[0])) {
                cursor.addRow(new Object[]{"+49 30 1234567"});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void openAddScreen() throws Exception {
        uid = BackendRule.signIn("2001", "cat@example.com");
        // Gives the server a record for the signed-in uid before the activity starts.
        BackendServer.users.put(uid, new BackendServer.User(""));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.action_trackListFragment_to_addTrackBottomSheetDialog);
        // Idles once so the navigation's fragment transaction has run before any test looks for
        // the screen.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The top fragment of the navigation host: a dialog destination when one is open. */
    private Fragment shown() {
        List<Fragment> fragments = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private AddTrackFragment screen() {
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments()) {
            // Searched by type rather than by position, because a dialog opened above it becomes
            // the last fragment.
            if (f instanceof AddTrackFragment) return (AddTrackFragment) f;
        }
        throw new AssertionError("add screen not shown");
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares the whole text, so a substring does not count as a match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private void addAndConfirm(String name, String number) {
        screen().binding.nameEditText.setText(name);
        screen().binding.phoneEditText.setText(number);
        screen().binding.addButton.performClick();
        idle();
        // The click must open the confirm dialog first rather than save at once.
        assertEquals(R.id.phoneConfirmDialogFragment, nav.getCurrentDestination().getId());
        // In the default test configuration, with no country chosen, the dialog is expected to
        // show the number after the +1 dial code.
        assertTrue(shows(shown().requireView(), "+1 " + number));
        shown().requireView().findViewById(R.id.buttonConfirm).performClick();
    }

    @Test
    public void confirmedContactIsAddedAndListed() throws Exception {
        // A plan entry for this uid lets the first track through. Without one, the same flow ends
        // on the paywall, as overThePlansLimitOpensThePaywall shows.
        SubscriptionEndpoint.plans.put(uid, "weekly_1_track");
        addAndConfirm("Dana", "5551234");
        // Waits in two steps: first for navigation back to the list, then for the list to render
        // the new name.
        BackendRule.idleUntil(() -> nav.getCurrentDestination().getId() == R.id.trackListFragment);
        BackendRule.idleUntil(() -> shows(activity.getWindow().getDecorView(), "Dana"));
        // The server must hold exactly one track for the user.
        assertEquals(1, TrackDocuments.tracksOf(uid).size());
    }

    @Test
    public void emptyNumberIsRefused() {
        screen().binding.nameEditText.setText("Dana");
        screen().binding.addButton.performClick();
        idle();
        // An empty number is refused with a toast, and the screen stays where it is.
        assertEquals(activity.getString(R.string.info_phone_number_cant_be_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.addTrackFragment, nav.getCurrentDestination().getId());
    }

    @Test
    @Config(qualifiers = "en")
    public void withNoKnownCountryAddOpensTheCountryPicker() {
        screen().binding.nameEditText.setText("Dana");
        screen().binding.phoneEditText.setText("5551234");
        screen().binding.addButton.performClick();
        idle();
        assertEquals(R.id.countryCodeDialogFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void overThePlansLimitOpensThePaywall() throws Exception {
        addAndConfirm("Dana", "5551234");
        // No plan is set for this uid, so confirming ends on torviLioDialogFragment and nothing is
        // stored.
        BackendRule.idleUntil(() -> nav.getCurrentDestination().getId() == R.id.torviLioDialogFragment);
        assertTrue(TrackDocuments.tracksOf(uid).isEmpty());
    }

    @Test
    public void pickedCountryShowsItsDialCode() throws Exception {
        screen().binding.countryCodeLayout.performClick();
        idle();
        CountryCodeDialogFragment dialog = (CountryCodeDialogFragment) shown();
        int germany = 0;
        while (!dialog.adapter.items.get(germany).countryCode.getCountryId().equals("de")) germany++;
        RecyclerView list = dialog.binding.recyclerViewCountryCodes;
        // Scrolls first so the RecyclerView binds a holder for that row, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(germany);
        idle();
        list.findViewHolderForAdapterPosition(germany).itemView.performClick();
        // the dialog closes 200 ms after the choice
        BackendRule.idleUntil(() -> nav.getCurrentDestination().getId() == R.id.addTrackFragment);
        // After the dialog closes, the add screen's country field shows the dial code of the
        // chosen entry.
        assertTrue(shows(screen().requireView(), "+49"));
    }

    @Test
    public void pickedContactFillsNameAndNumber() throws Exception {
        // Registers the provider under the contacts authority, so the app's queries on
        // ContactsContract URIs reach Contacts.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        screen().binding.layoutSelectFromContacts.performClick();
        idle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        shadow.grantPermissions(Manifest.permission.READ_CONTACTS);
        // The permission result is delivered by hand after the shadow marks it granted, as the
        // test's own step after the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Hands contact 7's URI back as the picker's result.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7)));
        BackendRule.idleUntil(() -> "Erik Berg".equals(screen().binding.nameEditText.getText().toString()));
        // Worked example: the stored number "+49 30 1234567" becomes "301234567". Its +49 prefix
        // moves to the country field, and the spaces are dropped.
        assertEquals("301234567", screen().binding.phoneEditText.getText().toString());
        assertTrue(shows(screen().requireView(), "+49"));
    }
}
