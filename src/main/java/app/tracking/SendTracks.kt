package app.tracking

import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import wa.online.tracker.familog.data.model.BasicTrackInfo
import wa.online.tracker.familog.data.model.Track

/** Listens to the TRACKS document of each of the user's tracks and sends the whole list. */
internal suspend fun ProducerScope<TrackListResponse>.sendTracks(
    value: List<BasicTrackInfo>,
    dataSource: FirestoreHolder
) {
    val tracks = callbackFlow<List<Track>> {
        val deviceTrackMap = HashMap<String, Track>()
        val answered = HashSet<String>()
        if (value.isEmpty()) send(emptyList())
        val registrations: List<ListenerRegistration> = value.map { info ->
            dataSource.firestore.collection(FirestoreHolder.TRACKS).document(info.trackId)
                .addSnapshotListener { snapshot, _ ->
                    answered.add(info.trackId)
                    val track = snapshot?.toObject(Track::class.java)
                    if (track == null) deviceTrackMap.remove(info.trackId) else deviceTrackMap[info.trackId] = track
                    if (answered.size == value.size) {
                        val copy = HashMap(deviceTrackMap)
                        launch { sendDeviceTracks(this@callbackFlow, copy) }
                    }
                }
        }
        awaitClose { registrations.forEach { it.remove() } }
    }
    TrackMapFlow(tracks).collect { send(it) }
}
