package app.tracksource

import app.tracking.FirestoreHolder
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import wa.online.tracker.familog.data.model.TrackPresenceLog

/** A track's presence logs in Firestore (TRACKS/{trackId}/PRESENCE_LOGS). */
class FirestoreTrackSource(private val firestore: FirebaseFirestore) {

    /** The newest presence log of the track, live; null while it has none. */
    fun lastPresenceLog(trackId: String): Flow<TrackPresenceLog?> = callbackFlow {
        val registration = firestore.collection(FirestoreHolder.TRACKS).document(trackId)
            .collection(FirestoreHolder.PRESENCE_LOGS)
            .orderBy("dateTimeEpoch", Query.Direction.DESCENDING)
            .limit(1)
            .addSnapshotListener { snapshot, _ ->
                trySend(snapshot?.documents?.firstOrNull()?.toObject(TrackPresenceLog::class.java))
            }
        awaitClose { registration.remove() }
    }
}
