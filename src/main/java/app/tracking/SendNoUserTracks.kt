/*
 * Sends an empty track list into the producer channel, suspending if it cannot accept it yet.
 */
package app.tracking

import kotlinx.coroutines.channels.ProducerScope
import wa.online.tracker.familog.data.model.BasicTrackInfo

internal  suspend fun sendNoUserTracks(
    collector: ProducerScope<List<BasicTrackInfo>>
) {
    collector.send(emptyList())

}
