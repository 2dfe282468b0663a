package datasource.subscription.create

/** A purchase waiting to be sent to the backend; stored as JSON in the preferences. */
data class StoredSubscription(
    val packageName: String,
    val purchaseToken: String,
    val productId: String,
)
