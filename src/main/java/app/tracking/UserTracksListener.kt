/*
 * Listens to a user's USER_TRACKS subcollection in Firestore and hands snapshots to a listener
 * that writes into this producer, using a map they share.
 */
package app.tracking

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import wa.online.tracker.familog.data.model.BasicTrackInfo

internal suspend fun ProducerScope<List<BasicTrackInfo>>.listenToUserTracks(
    dataSource: FirestoreHolder,
    userId: String
) {
    // A new map is made on each call, so each listen starts empty.
    val basicTrackInfoMap = HashMap<String, BasicTrackInfo>()
    val registration = dataSource.firestore
        .collection("USER_REGISTRATIONS")
        .document(userId)
        .collection("USER_TRACKS")
        .addSnapshotListener(
            UserTracksSnapshotListener(
                this,
                basicTrackInfoMap
            )
        )
    // Suspends until the producer closes or is cancelled, then removes the listener so no
    // snapshots arrive afterwards.
    awaitClose { registration.remove() }
}
