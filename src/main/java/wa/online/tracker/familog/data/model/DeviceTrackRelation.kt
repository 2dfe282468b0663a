/*
 * Links one device ID to one track ID; both default empty.
 */
package wa.online.tracker.familog.data.model

data class DeviceTrackRelation(
    val deviceId: String = "",
    val trackId: String = ""
)
