/*
 * Robolectric tests of the track list inside MainActivity. Contacts stored through TrackDocuments,
 * with presence sent through BackendServer, must show as rows with their online state, and an
 * account with no contacts must show the first-track card. The paywall and log tests reuse
 * showList to reach the list.
 */
package wa.online.tracker.familog.ui.tracklist;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.resource.Resource;
import app.tracklist.TrackListAdapter;
import backend.BackendServer;
import backend.TrackDocuments;
import wa.online.tracker.familog.R;
import wa.online.tracker.familog.testing.BackendRule;
import wa.online.tracker.familog.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class TrackListFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();


    /**
     * Returns the nav host's primary fragment cast to TrackListFragment, so the list must be the
     * start destination. Its data may still be loading, so callers wait with idleUntil.
     */
    public static TrackListFragment showList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (TrackListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Name, number and state text of each shown row. */
    static List<String> rows(TrackListFragment fragment) {
        // Rows without a bound view holder are skipped. Sorting makes the result independent of
        // adapter order, so Dad comes before Mum.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < fragment.trackAdapter.getItemCount(); i++) {
            TrackListAdapter.ViewHolder holder = (TrackListAdapter.ViewHolder) fragment.binding.recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                rows.add(holder.binding.nameText.getText() + " " + holder.binding.phoneText.getText() + " " + holder.binding.statusText.getText());
            }
        }
        rows.sort(null);
        return rows;
    }

    @Test
    public void addedContactsShowWithTheirOnlineState() throws Exception {
        String uid = BackendRule.signIn("google-1", "ann@example.com");
        String mum = TrackDocuments.add(uid, "Mum", "+44", "7700900001");
        TrackDocuments.add(uid, "Dad", "+44", "7700900002");
        // Only Mum gets an online event, stamped now in epoch seconds; Dad has none and is
        // expected to show Offline.
        BackendServer.presenceChanged(mum, true, System.currentTimeMillis() / 1000);

        TrackListFragment fragment = showList();
        List<String> expected = List.of("Dad 7700900002 Offline", "Mum 7700900001 Online");
        BackendRule.idleUntil(() -> rows(fragment).equals(expected));
        assertEquals(View.GONE, fragment.binding.layoutFirstTrack.getVisibility());
    }

    @Test
    public void emptyListShowsFirstTrackCard() throws Exception {
        BackendRule.signIn("google-2", "bob@example.com");
        TrackListFragment fragment = showList();
        // Waits for a Success resource rather than an empty adapter, since the count is also 0
        // before loading ends.
        BackendRule.idleUntil(() -> fragment.getViewModel().getCurrentState().trackListResource instanceof Resource.Success
                && fragment.binding.layoutFirstTrack.getVisibility() == View.VISIBLE);
        assertEquals(0, fragment.trackAdapter.getItemCount());
    }
}
