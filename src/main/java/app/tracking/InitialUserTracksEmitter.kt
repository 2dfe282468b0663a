/*
 * Sends a list with no tracks into the producer channel, so collectors receive a value even when
 * there is no track data.
 */
package app.tracking

import kotlinx.coroutines.channels.ProducerScope
import wa.online.tracker.familog.data.model.BasicTrackInfo

internal  suspend fun InitialUserTracksEmitter(
    collector: ProducerScope<List<BasicTrackInfo>>
) {
    /**
     * Send an empty event
     */
    collector.send(emptyList())
}
