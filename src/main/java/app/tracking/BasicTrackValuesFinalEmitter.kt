/*
 * Sends the map's current values as one list into the producer channel, suspending while the
 * channel cannot take it.
 */
package app.tracking

import kotlinx.coroutines.channels.ProducerScope
import wa.online.tracker.familog.data.model.BasicTrackInfo

internal  suspend fun BasicTrackValuesFinalEmitter(
    collector: ProducerScope<List<BasicTrackInfo>>,
    basicTrackInfoMap: HashMap<String, BasicTrackInfo>
) {
    // The list is a new copy, taken in the map's unspecified iteration order.
    collector.send(basicTrackInfoMap.values.toList())
}
