/*
 * Turns an upstream flow of track lists into a flow of responses, wrapping each list in one
 * TrackListResponse as it arrives.
 */
package app.tracking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import wa.online.tracker.familog.data.model.Track

class TrackMapFlow(private val upstream: Flow<List<Track>>) : Flow<TrackListResponse> {
    override suspend fun collect(flowCollector: FlowCollector<TrackListResponse>) {
        // Each collect starts a new upstream collection, and no state is kept between collectors.
        upstream.collect(TrackMapCollector(flowCollector))
    }

    private class TrackMapCollector(private val downstream: FlowCollector<TrackListResponse>) :
        FlowCollector<List<Track>> {
        override suspend fun emit(value: List<Track>) {
            // Runs inside the upstream's emit, so a slow downstream suspends the upstream.
            downstream.emit(TrackListResponse(value))
        }
    }
}
