package wa.online.tracker.familog.ui.tracklog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datasource.removetrack.RemoveTrackDataSource
import app.presence.PresenceSource
import app.trackdata.TrackDataSource
import app.tracklogs.TrackLogRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracklog.RemoveTrackViewState
import tracklog.TrackDateItemViewState
import tracklog.TrackDateListViewState
import tracklog.TrackLogFragmentViewState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** One track's log: the date strip, the chosen day's online sessions, its presence, its removal. */
class TrackLogFragmentViewModel(
    @JvmField val trackDataSource: TrackDataSource,
    @JvmField val contextHolder: ContextHolder,
    @JvmField val module: StatelessModule,
    @JvmField val trackLogRepository: TrackLogRepository,
    @JvmField val removeTrackDataSource: RemoveTrackDataSource
) : ViewModel() {
    lateinit var trackID: String

    @JvmField val mutableState = MutableLiveData<TrackLogFragmentViewState>()
    @JvmField val state: LiveData<TrackLogFragmentViewState> = mutableState
    @JvmField val mutableDaysState = MutableLiveData<TrackDateListViewState>()
    @JvmField val daysState: LiveData<TrackDateListViewState> = mutableDaysState
    @JvmField val mutableRemoveState = MutableLiveData<RemoveTrackViewState>()
    @JvmField val removeState: LiveData<RemoveTrackViewState> = mutableRemoveState
    private var loadJob: Job? = null

    fun requireDaysState(): TrackDateListViewState = mutableDaysState.value ?: throw IllegalStateException()

    fun getSelectedDate(): Date = mutableState.value?.selectedDate ?: Date()

    /** The strip of the last DAYS days, ending with the selected day's. */
    fun buildDays(selected: Date): TrackDateListViewState {
        val day = Calendar.getInstance().apply { time = selected; add(Calendar.DAY_OF_YEAR, 1 - DAYS) }
        val items = (0 until DAYS).map { index ->
            val date = day.time
            day.add(Calendar.DAY_OF_YEAR, 1)
            TrackDateItemViewState(IndexedValue(index, date), SimpleDateFormat("d").format(date), SimpleDateFormat("EEE").format(date))
        }
        return TrackDateListViewState(items, DAYS - 1, TrackDateUpdateEvent.INITIALIZE)
    }

    /** Loads the online sessions of the given day into the state. */
    fun loadLogs(trackID: String, date: Date) {
        loadJob?.cancel()
        mutableState.value = TrackLogFragmentViewState.copy(mutableState.value, null, null, null, date, PresenceSource.Live, 1 or 2 or 4)
        loadJob = viewModelScope.launch {
            val data = try {
                trackDataSource.getTrackOnlineData(trackID, date)
            } catch (e: Exception) {
                emptyList()
            }
            mutableState.value = TrackLogFragmentViewState.copy(mutableState.value, null, data, null, null, PresenceSource.Cached, 1 or 4 or 8)
        }
    }

    companion object {
        const val DAYS = 30
    }
}
