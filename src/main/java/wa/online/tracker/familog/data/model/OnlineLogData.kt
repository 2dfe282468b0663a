/*
 * One online or offline status entry for a track at an epoch time.
 */
package wa.online.tracker.familog.data.model

data class OnlineLogData(
    val trackID: String = "",
    val trackOnlineLogTimeEpoch: Long = 0L,
    val isOnline: Boolean = false
)
