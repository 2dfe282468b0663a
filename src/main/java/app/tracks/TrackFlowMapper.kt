package app.tracks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.tracking.TrackListResponse

/** Maps each track list response from the upstream flow to a success result. */
class TrackFlowMapper(private val upstream: Flow<TrackListResponse>) : Flow<TrackListResult.Success> {
  /**
   * Each collect re-collects upstream; nothing is shared between collectors.
   */
  override suspend fun collect(collector: FlowCollector<TrackListResult.Success>) {
    // Upstream errors propagate to the collector uncaught.
    upstream.collect { response ->
      collector.emit(TrackListResult.Success(response.tracks))
    }
  }
}
