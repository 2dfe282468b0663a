package app.tracking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import wa.online.tracker.familog.data.model.BasicTrackInfo

/** The user's track ids, live from USER_REGISTRATIONS/{userId}/USER_TRACKS. */
fun FirestoreHolder.userTracks(userId: String): Flow<List<BasicTrackInfo>> =
    callbackFlow { listenToUserTracks(this@userTracks, userId) }

/** The user's tracks, live: each id of USER_TRACKS resolved to its TRACKS document. */
fun FirestoreHolder.tracks(userId: String): Flow<TrackListResponse> =
    userTracks(userId).transformLatest { emitTracks(this, it, this@tracks) }

suspend fun FirestoreHolder.trackCount(userId: String): TrackState = suspendCancellableCoroutine { continuation ->
    firestore.collection("USER_REGISTRATIONS").document(userId).collection("USER_TRACKS").get()
        .addOnSuccessListener(CountOnSuccessListener(continuation))
        .addOnFailureListener(CountOnFailureListener(continuation))
}
