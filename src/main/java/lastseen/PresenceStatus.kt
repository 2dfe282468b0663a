package lastseen

import wa.online.tracker.familog.data.model.TrackOnlineStatus

fun isOnline(state: LastSeenState?): Boolean =
    state is LastSeenState.Tracked && state.presenceLog.trackOnlineStatus == TrackOnlineStatus.ONLINE
