/*
 * Robolectric tests of a contact's online log. @Before stores one contact with five presence
 * changes across yesterday and today. openLog taps the first list row to reach the log. The tests
 * check which sessions each day shows and what the remove-contact confirm dialog does. Sessions
 * are read from the adapter's view states as epoch-second start times, each with an optional
 * offline time.
 */
package wa.online.tracker.familog.ui.tracklog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import backend.TrackDocuments;
import tracklog.TrackLogItemViewState;
import wa.online.tracker.familog.R;
import wa.online.tracker.familog.testing.BackendRule;
import wa.online.tracker.familog.ui.confirm.SimpleConfirmDialog;
import wa.online.tracker.familog.ui.tracklist.TrackListFragment;
import wa.online.tracker.familog.ui.tracklist.TrackListFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class TrackLogFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private String uid;
    private String mum;

    /** Epoch seconds of the given hour and minute, daysAgo days before today. */
    private static long at(int daysAgo, int hour, int minute) {
        // Uses the default time zone. Leftover milliseconds are dropped by the division, so at(0,
        // 0, 5) is today at 00:05:00 in seconds.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    @Before
    public void contactWithPresence() throws Exception {
        uid = BackendRule.signIn("google-3", "cat@example.com");
        mum = TrackDocuments.add(uid, "Mum", "+44", "7700900001");
        // Yesterday holds one closed session, from 20:00 to 21:15. Today holds 00:05 to 00:35,
        // then a session from 00:40 with no offline event.
        BackendServer.presenceChanged(mum, true, at(1, 20, 0));
        BackendServer.presenceChanged(mum, false, at(1, 21, 15));
        BackendServer.presenceChanged(mum, true, at(0, 0, 5));
        BackendServer.presenceChanged(mum, false, at(0, 0, 35));
        BackendServer.presenceChanged(mum, true, at(0, 0, 40));
    }

    private static List<Long> sessionStarts(TrackLogFragment fragment) {
        List<Long> starts = new ArrayList<>();
        // Reads the adapter's list, not its views, so items that are off screen count too.
        for (TrackLogItemViewState item : fragment.logAdapter.itemViewStateList) {
            starts.add(item.trackLog.getOnlineLog().getDateTimeEpoch());
        }
        return starts;
    }

    private TrackLogFragment openLog() throws Exception {
        TrackListFragment list = TrackListFragmentTest.showList();
        BackendRule.idleUntil(() -> list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The list's parent is the NavHostFragment; after the click its primary navigation
        // fragment becomes the log.
        NavHostFragment host = (NavHostFragment) list.getParentFragment();
        BackendRule.idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TrackLogFragment);
        return (TrackLogFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void showsTheChosenDaysSessions() throws Exception {
        TrackLogFragment log = openLog();
        // Today shows by default: two sessions, and the second has no offline log because Mum is
        // still online.
        BackendRule.idleUntil(() -> sessionStarts(log).equals(List.of(at(0, 0, 5), at(0, 0, 40))));
        assertTrue(log.logAdapter.itemViewStateList.get(1).trackLog.getOfflineLog() == null);

        RecyclerView days = log.binding.recyclerViewDate;
        BackendRule.idleUntil(() -> days.findViewHolderForAdapterPosition(TrackLogFragmentViewModel.DAYS - 2) != null);
        // The waits that follow expect yesterday's single session, so position DAYS - 2 holds
        // yesterday, and it must become selectedIndex.
        days.findViewHolderForAdapterPosition(TrackLogFragmentViewModel.DAYS - 2).itemView.performClick();
        BackendRule.idleUntil(() -> sessionStarts(log).equals(List.of(at(1, 20, 0))));
        assertEquals(at(1, 21, 15), log.logAdapter.itemViewStateList.get(0).trackLog.getOfflineLog().getDateTimeEpoch());
        assertEquals(TrackLogFragmentViewModel.DAYS - 2, log.getViewModel().requireDaysState().selectedIndex);
    }

    private SimpleConfirmDialog openConfirm(TrackLogFragment log) throws Exception {
        log.binding.buttonMenu.performClick();
        NavHostFragment host = (NavHostFragment) log.getParentFragment();
        // The dialog is added to the same nav host, and its binding must exist before its buttons
        // are read.
        BackendRule.idleUntil(() -> dialogOf(host) != null && dialogOf(host).binding != null);
        return dialogOf(host);
    }

    private static SimpleConfirmDialog dialogOf(NavHostFragment host) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // isAdded keeps a dialog that is being removed from counting, so null means no dialog
            // is shown.
            if (f instanceof SimpleConfirmDialog && f.isAdded()) {
                return (SimpleConfirmDialog) f;
            }
        }
        return null;
    }

    @Test
    public void confirmingRemovesTheContact() throws Exception {
        TrackLogFragment log = openLog();
        NavHostFragment host = (NavHostFragment) log.getParentFragment();
        SimpleConfirmDialog dialog = openConfirm(log);
        assertEquals(log.requireContext().getColor(R.color.red), dialog.binding.confirmButton.getCurrentTextColor());
        dialog.binding.confirmButton.performClick();
        // Confirming returns to the track list. The list must then show no rows, and the backend
        // must hold no tracks for the uid.
        BackendRule.idleUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.trackListFragment);
        TrackListFragment list = (TrackListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        BackendRule.idleUntil(() -> list.trackAdapter.getItemCount() == 0 && list.binding != null);
        assertTrue(TrackDocuments.tracksOf(uid).isEmpty());
    }

    @Test
    public void cancellingKeepsTheContact() throws Exception {
        TrackLogFragment log = openLog();
        NavHostFragment host = (NavHostFragment) log.getParentFragment();
        openConfirm(log).binding.cancelButton.performClick();
        BackendRule.idleUntil(() -> dialogOf(host) == null);
        Thread.sleep(300); // a removal started by mistake would have reached the backend by now
        // Runs whatever the backend posted during the sleep before checking that the log is still
        // shown and one track remains.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.trackLogFragment, host.getNavController().getCurrentDestination().getId());
        assertEquals(1, TrackDocuments.tracksOf(uid).size());
    }
}
