/*
 * Pairs a required online presence log with an offline log that may be null.
 */
package wa.online.tracker.familog.data.model

data class TrackOnlineData(
    val onlineLog: TrackPresenceLog,
    val offlineLog: TrackPresenceLog?,
)
