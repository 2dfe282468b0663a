package wa.online.tracker.familog.data.api.model

data class RemoveTrackApiRequest(val uid: String)
