package tracklist

import app.tracklist.TrackListFragmentViewState
import app.tracklist.TrackListItemViewState
import app.tracks.TrackListResult
import app.tracks.getTrackListFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.resource.Resource
import wa.online.tracker.familog.ui.tracklist.TrackListFragmentViewModel
import kotlin.coroutines.Continuation

/** Loads the user's tracks, with their known last-seen states, and the purchaser info. */
class LoadTracksAction(
    private val viewModel: TrackListFragmentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.trackSource.getTrackListFlow().first()
        val purchaserInfoResult = viewModel.paymentProvider.fetchPurchaserInfo()
        val tracks = (result as? TrackListResult.Success)?.tracks.orEmpty()
        val items = tracks.map { track ->
            TrackListItemViewState(track, null, 2).apply { lastSeenState = viewModel.tracksByID[track.trackID] }
        }
        viewModel.mutableState.value = TrackListFragmentViewState(Resource.Success(items), purchaserInfoResult)
    }
}
