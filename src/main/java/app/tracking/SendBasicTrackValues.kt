/*
 * Sends a copy of the map's values, in unspecified order, into the producer channel, suspending
 * while it is full.
 */
package app.tracking

import kotlinx.coroutines.channels.ProducerScope
import wa.online.tracker.familog.data.model.BasicTrackInfo

internal  suspend fun sendBasicTrackValues(
    collector: ProducerScope<List<BasicTrackInfo>>,
    basicTrackInfoMap: HashMap<String, BasicTrackInfo>
) {
    collector.send(basicTrackInfoMap.values.toList())
}
