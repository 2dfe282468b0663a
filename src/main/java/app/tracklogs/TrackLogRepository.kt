package app.tracklogs

import app.tracksource.FirestoreTrackSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lastseen.LastSeenState

/** The last-seen state of tracks. */
class TrackLogRepository(private val trackSource: FirestoreTrackSource) {

    fun lastSeen(trackId: String): Flow<LastSeenState> =
        trackSource.lastPresenceLog(trackId).map { log ->
            if (log == null) LastSeenState.Unknown else LastSeenState.Tracked(log)
        }
}
