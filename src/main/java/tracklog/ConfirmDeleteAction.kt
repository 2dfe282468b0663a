package tracklog

import app.datasource.removetrack.RemoveTrackParams
import kotlinx.coroutines.CoroutineScope
import wa.online.tracker.familog.ui.tracklog.TrackLogFragmentViewModel
import kotlin.coroutines.Continuation

/** Removes the log's track and posts the result. */
class ConfirmDeleteAction(
    private val viewModel: TrackLogFragmentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.removeTrackDataSource.removeTrack(RemoveTrackParams(viewModel.trackID))
        viewModel.mutableRemoveState.value = RemoveTrackViewState(result)
    }
}
