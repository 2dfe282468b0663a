package tracklist

import app.tracklist.TrackListFragmentViewState
import app.tracks.TrackListResult
import app.tracks.getTrackListFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.resource.Resource
import wa.online.tracker.familog.ui.tracklist.TrackListFragmentViewModel
import kotlin.coroutines.Continuation

/** Follows the last-seen state of each of the user's tracks into tracksByID and the shown rows. */
class ObserveTracksAction(
    private val viewModel: TrackListFragmentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackSource.getTrackListFlow().collectLatest { result ->
            val ids = (result as? TrackListResult.Success)?.tracks.orEmpty().map { it.trackID }
            ids.map { id -> viewModel.lastSeenRepository.lastSeen(id).map { id to it } }.merge().collect { (id, lastSeen) ->
                viewModel.tracksByID[id] = lastSeen
                val current = viewModel.currentState
                val resource = current.trackListResource
                if (resource is Resource.Success) {
                    resource.data.filter { it.track.trackID == id }.forEach { it.lastSeenState = lastSeen }
                    viewModel.mutableState.value = TrackListFragmentViewState.copy(current, null, null, 3)
                }
            }
        }
    }
}
