/*
 * Tests FamilogMessagingService against the server that BackendRule starts. Messages either come
 * from the server or are built as RemoteMessage objects and passed to onMessageReceived directly.
 * Depending on the case they must be stored, shown, reported or turned into work. Before each test
 * a user signs in through the service's own login repository, a track and the user's link to it
 * are written to Firestore, and the messaging registration is attached to this service. Background
 * work posts back to the main looper, so tests wait with BackendRule.idleUntil instead of
 * asserting right away.
 */
package wa.online.tracker.familog.push

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.prefs.JsonPrefsStore
import backend.BackendServer
import backend.SubscriptionEndpoint
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.LocalMessageDelivery
import com.google.firebase.messaging.LocalTokenRegistration
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reporting.ErrorReporter
import settings.SettingsData
import wa.online.tracker.familog.FamilogApp
import wa.online.tracker.familog.data.model.Track
import wa.online.tracker.familog.testing.BackendRule
import wa.online.tracker.familog.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class FamilogMessagingServiceTest {

    @get:Rule
    val backend = BackendRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var service: FamilogMessagingService
    private lateinit var uid: String

    @Before
    fun signedInUserTrackingAlice() {
        service = Robolectric.setupService(FamilogMessagingService::class.java)
        // login suspends, so it runs in an IO coroutine while idleUntil keeps the main looper
        // turning until it completes.
        val login = CoroutineScope(Dispatchers.IO).async { service.loginRepository.login(GoogleAuthProvider.idTokenFor("g1", "ann@example.com")) }
        BackendRule.idleUntil { login.isCompleted }
        uid = service.loginRepository.authDataSource.auth.currentUser!!.uid
        val firestore = FirebaseFirestore.getInstance()
        // Both documents use id t1, the id named by the presence messages below. The stored track
        // supplies the name that the event is expected to carry.
        firestore.collection("TRACKS").document("t1").set(Track(trackID = "t1", trackName = "Alice", userId = uid))
        firestore.collection("USER_REGISTRATIONS").document(uid).collection("USER_TRACKS").document("t1")
            .set(mapOf("trackID" to "t1"))
        // Connects the token registered for the default FirebaseApp to this service instance, so
        // server pushes reach it. tearDown resets the connection, so each test attaches its own
        // service.
        LocalMessageDelivery.attach(LocalTokenRegistration.register(FirebaseApp.getInstance()), service)
    }

    @After
    fun tearDown() {
        LocalMessageDelivery.reset()
    }

    /**
     * first() returns the flow's current list and stops collecting, so each call is a snapshot.
     */
    private fun storedEvents() = runBlocking { service.notificationsRepository.getNotifications().first() }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun onlineMessageIsStoredAndShown() {
        BackendServer.presenceChanged("t1", true, 1_700_000_000L)

        BackendRule.idleUntil { notifications().isNotEmpty() }
        val event = storedEvents().single()
        // Compares all four fields in one list, so a failure shows every mismatch at once.
        assertEquals(listOf("t1", "Alice", true, 1_700_000_000L), listOf(event.trackId, event.trackName, event.online, event.timeEpoch))
        val notification = notifications().single()
        assertEquals("Alice", shadowOf(notification).contentTitle)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun onlineMessageIsStoredButNotShownWhenOnlineNotificationsAreOff() {
        // Saves settings under the preferences file and key the app uses before the message
        // arrives, so they are in place when the service decides whether to notify.
        JsonPrefsStore<SettingsData>(app.getSharedPreferences("familog_preferences", 0), Gson())
            .save("SETTINGS_KEY", SettingsData(false, true, 0))

        BackendServer.presenceChanged("t1", true, 1_700_000_000L)

        BackendRule.idleUntil { storedEvents().isNotEmpty() }
        // Storing and notifying may not happen together, so after the event is stored the test
        // waits another 200 ms before checking that no notification appeared.
        Thread.sleep(200)
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun unknownMessageTypeIsReportedNotStored() {
        ErrorReporter.getInstance().recorded.clear()

        // Called directly rather than through the server, and the error report is expected at
        // once, without waiting.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("notificationType", "SOMETHING").build())

        assertEquals(1, ErrorReporter.getInstance().recorded.size)
        assertTrue(storedEvents().isEmpty())
    }

    @Test
    fun newTokenReachesTheBackend() {
        service.onNewToken("token-2")

        // Passes once the server's record for the signed-in user holds the new token. Otherwise
        // idleUntil fails the test after 10 s.
        BackendRule.idleUntil { BackendServer.users[uid]?.pushToken == "token-2" }
    }

    @Test
    fun refusedTokenIsReported() {
        ErrorReporter.getInstance().recorded.clear()
        // Clears the server's data after sign-in, so the token upload for this uid finds no user
        // there.
        BackendServer.reset()

        service.onNewToken("token-2")

        BackendRule.idleUntil { ErrorReporter.getInstance().recorded.isNotEmpty() }
    }

    @Test
    fun paymentSyncMessageRunsTheSyncWorker() {
        // hiltWorkerFactory lets WorkManager build the app's injected workers. SynchronousExecutor
        // runs WorkManager's own tasks on the calling thread.
        val configuration = Configuration.Builder().setWorkerFactory((app as FamilogApp).hiltWorkerFactory)
            .setExecutor(SynchronousExecutor()).build()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, configuration)

        service.onMessageReceived(RemoteMessage.Builder("app").addData("notificationType", "PAYMENT_SYNC").build())

        // The worker's effect shows on the server: SubscriptionEndpoint records a purchaser entry
        // for this uid.
        BackendRule.idleUntil { SubscriptionEndpoint.purchaserIds.containsKey(uid) }
    }
}
