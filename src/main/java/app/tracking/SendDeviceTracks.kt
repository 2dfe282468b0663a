/*
 * Sends a copy of the device track map's values, in unspecified order, as one list into the
 * producer channel.
 */
package app.tracking

import kotlinx.coroutines.channels.ProducerScope
import wa.online.tracker.familog.data.model.Track

internal suspend fun sendDeviceTracks(
    collector: ProducerScope<List<Track>>,
    deviceTrackMap: HashMap<String, Track>
) {
    collector.send(deviceTrackMap.values.toList())
}
