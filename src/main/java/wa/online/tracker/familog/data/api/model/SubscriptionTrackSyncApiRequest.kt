/*
 * Subscription sync request body naming the purchaser user ID, with no default.
 */
package wa.online.tracker.familog.data.api.model

data class SubscriptionTrackSyncApiRequest(
    val purchaserUserID: String
)
