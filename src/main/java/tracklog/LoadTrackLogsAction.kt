package tracklog

import kotlinx.coroutines.CoroutineScope
import lastseen.LastSeenState
import wa.online.tracker.familog.ui.tracklog.TrackLogFragmentViewModel
import kotlin.coroutines.Continuation

/** Builds the date strip, then keeps the state's latest presence log up to date. */
class LoadTrackLogsAction(
    private val trackID: String,
    private val viewModel: TrackLogFragmentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableDaysState.value = viewModel.buildDays(viewModel.getSelectedDate())
        viewModel.trackLogRepository.lastSeen(trackID).collect { lastSeen ->
            val log = (lastSeen as? LastSeenState.Tracked)?.presenceLog
            viewModel.mutableState.value = TrackLogFragmentViewState.copy(viewModel.mutableState.value, null, null, log, null, null, 1 or 2 or 8 or 16)
        }
    }
}
