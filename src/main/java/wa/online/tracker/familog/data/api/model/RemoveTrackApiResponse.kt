package wa.online.tracker.familog.data.api.model

data class RemoveTrackApiResponse(val removeTrackResponseType: String)
