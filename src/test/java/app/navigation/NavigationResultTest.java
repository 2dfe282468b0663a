/*
 * Checks under Robolectric that a result passes between two navigation destinations. Destination 2
 * stores a boolean under a key, the back stack pops to destination 1, and destination 1's listener
 * must see the value exactly once. ReceiverFragment registers that listener when its view is
 * created and appends whatever arrives to the shared received list. SenderFragment reuses the
 * receiver's view but registers nothing, so only the screen underneath collects results. The graph
 * is built in code, and the main looper is idled after each navigation step because the fragment
 * transactions run there.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationResultTest {

    /**
     * Static because the FragmentManager creates the fragments by class name, so they have no
     * other way to report to the test. It outlives a single test, which is why the test clears it
     * first.
     */
    static final List<Object> received = new ArrayList<>();

    public static class ReceiverFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // Passes destination id 1, the id this fragment gets in the test's graph. The test
            // later checks that entry's saved state for the same key.
            FragmentExtensionsKt.getNavigationResult(this, 1, "KEY_CONFIRM", result -> {
                received.add(result);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The empty override keeps the sender from listening for its own result while it still
     * inherits the receiver's view.
     */
    public static class SenderFragment extends ReceiverFragment {
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
        }
    }

    @Test
    public void resultReachesThePreviousScreenOnceAndIsThenRemoved() {
        received.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        // commitNow attaches the host synchronously, so its NavController exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        FragmentNavigator fragments = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        // Builds destinations 1 and 2: id 1 shows the receiver and id 2 the sender.
        for (int id = 1; id <= 2; id++) {
            FragmentNavigator.Destination destination = fragments.createDestination();
            destination.setId(id);
            destination.setClassName((id == 1 ? ReceiverFragment.class : SenderFragment.class).getName());
            graph.addDestination(destination);
        }
        graph.setStartDestination(1);
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();

        nav.navigate(2);
        shadowOf(Looper.getMainLooper()).idle();
        // After navigating to 2, the sender is the primary navigation fragment, so the result is
        // set from the top screen before the pop.
        FragmentExtensionsKt.setNavigationResult(host.getChildFragmentManager().getPrimaryNavigationFragment(), "KEY_CONFIRM", true);
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), received);
        // After delivery the key must be gone from entry 1's SavedStateHandle, so a later view
        // creation has nothing left to deliver; the second round below checks this.
        assertFalse(nav.getBackStackEntry(1).getSavedStateHandle().contains("KEY_CONFIRM"));

        // Leaving and coming back without a new result delivers nothing again.
        nav.navigate(2);
        shadowOf(Looper.getMainLooper()).idle();
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        // Still a single true: creating the receiver's view again registers the listener again,
        // but it finds no stored value.
        assertEquals(List.of(true), received);
    }
}
