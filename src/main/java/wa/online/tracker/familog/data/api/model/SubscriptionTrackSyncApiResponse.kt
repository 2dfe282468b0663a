/*
 * Subscription sync reply carrying a single required response type string.
 */
package wa.online.tracker.familog.data.api.model

data class SubscriptionTrackSyncApiResponse(
    val responseType: String
)
