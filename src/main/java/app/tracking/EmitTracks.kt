/*
 * Passes every response that sendTracks produces inside a channelFlow on to the given collector.
 */
package app.tracking

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import wa.online.tracker.familog.data.model.BasicTrackInfo

internal  suspend fun emitTracks(
    flowCollector: FlowCollector<TrackListResponse>,
    value: List<BasicTrackInfo>,
    dataSource: FirestoreHolder
) {
    // emitAll suspends until the channel flow completes, so the caller waits for all tracks.
    flowCollector.emitAll(channelFlow {
        sendTracks(value, dataSource)
    })
}
