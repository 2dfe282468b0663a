/*
 * Holds one presence record as an epoch timestamp and a status, defaulting to 0 and OFFLINE.
 */
package wa.online.tracker.familog.data.model

data class TrackPresenceLog(
    val dateTimeEpoch: Long = 0L,
    val trackOnlineStatus: TrackOnlineStatus = TrackOnlineStatus.OFFLINE,
) {

    internal companion object {
        /**
         * Each key string is the exact name of the matching property.
         */
        const val KEY_NAME_ONLINE_STATUS = "trackOnlineStatus"
        const val KEY_NAME_DATE_TIME_EPOCH = "dateTimeEpoch"
    }
}
