package lastseen

import wa.online.tracker.familog.data.model.TrackPresenceLog

/** A tracked contact's latest presence: Tracked with its newest log, or Unknown without one. */
sealed class LastSeenState {
    data class Tracked(@JvmField val presenceLog: TrackPresenceLog) : LastSeenState()
    object Unknown : LastSeenState()
}
