package app.tracks

import app.tracking.TrackState
import app.tracking.trackCount
import app.tracking.tracks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The signed-in user's tracks, live; Failure without a signed-in user. */
fun TrackRequest.getTrackListFlow(): Flow<TrackListResult> {
    val userId = authDataSource.userId() ?: return flowOf(TrackListResult.Failure())
    return TrackFlowMapper(repository.tracks(userId))
}

/** How many tracks the user has. */
suspend fun TrackRequest.getTrackList(userId: String): TrackState = repository.trackCount(userId)
