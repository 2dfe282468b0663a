/*
 * Checks the notifications tab of MainActivity. Stored events are listed newest first, a new event
 * appears while the list is open, and tapping a row opens that track's log. The service is set up
 * only to reach its notificationsRepository. Events are written on an IO dispatcher inside
 * runBlocking, and the test waits on the main looper for the RecyclerView to show them.
 */
package wa.online.tracker.familog.ui.notifications

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import notifications.NotificationsAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import wa.online.tracker.familog.R
import wa.online.tracker.familog.data.model.OnlineLogData
import wa.online.tracker.familog.data.model.Track
import wa.online.tracker.familog.push.FamilogMessagingService
import wa.online.tracker.familog.testing.BackendRule
import wa.online.tracker.familog.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun storedEventsAreListedNewestFirstAndATapOpensThatContactsLog() {
        BackendRule.signIn("g1", "ann@example.com")
        val repository = Robolectric.setupService(FamilogMessagingService::class.java).notificationsRepository
        runBlocking(Dispatchers.IO) {
            repository.processOnlineData(Track(trackID = "t1", trackName = "Alice"), OnlineLogData("t1", 1_700_000_000L, true))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.notificationsFragment
        lateinit var list: RecyclerView
        BackendRule.idleUntil {
            // The list view exists only after the tab's fragment is created, so a null lookup
            // makes the lambda return false and the wait goes on.
            list = activity.findViewById(R.id.recyclerViewNotifications) ?: return@idleUntil false
            list.adapter!!.itemCount == 1
        }
        // an event stored while the list is open shows in it
        runBlocking(Dispatchers.IO) {
            repository.processOnlineData(Track(trackID = "t2", trackName = "Bob"), OnlineLogData("t2", 1_700_000_600L, false))
        }
        // Also waits for position 1 to be bound, since both holders are read below.
        BackendRule.idleUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }

        val names = (0..1).map { (list.findViewHolderForAdapterPosition(it) as NotificationsAdapter.ViewHolder).binding.textViewName.text.toString() }
        // The t2 event's time is 600 greater than t1's, so newest first puts it at position 0.
        assertEquals(listOf("Bob", "Alice"), names)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.trackLogFragment, navController.currentDestination!!.id)
        val args = navController.currentBackStackEntry!!.arguments!!
        // The tapped row passes its track id and name as the log destination's arguments.
        assertEquals(listOf("t2", "Bob"), listOf(args.getString("trackID"), args.getString("trackName")))
    }
}
