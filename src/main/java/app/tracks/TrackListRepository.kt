package app.tracks

import app.tracking.TrackState
import app.tracking.trackCount
import app.tracking.tracks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The signed-in user's tracks, live; Failure without a signed-in user. */
fun TrackListRepository.getTrackListFlow(): Flow<TrackListResult> {
    val userId = authDataSource.userId() ?: return flowOf(TrackListResult.Failure())
    return TrackFlowMapper(firestoreHolder.tracks(userId))
}

/** How many tracks the user has. */
suspend fun TrackListRepository.getTrackList(userId: String): TrackState = firestoreHolder.trackCount(userId)
