package wa.online.tracker.familog.data.api.model

data class AddSubscriptionApiRequest(
    val packageName: String,
    val productId: String,
    val purchaseToken: String
)
