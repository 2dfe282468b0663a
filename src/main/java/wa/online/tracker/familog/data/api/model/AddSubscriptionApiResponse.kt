package wa.online.tracker.familog.data.api.model

data class AddSubscriptionApiResponse(
    val responseType: String
)
