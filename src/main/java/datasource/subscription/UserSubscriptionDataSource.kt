/*
 * Sends stored purchase data and sync requests to the backend and turns each reply into a result
 * type. Both methods look up the reply's responseType among their enum's values and treat an
 * unknown code as a failure. Each catches any exception from the call, so callers get a result
 * value instead of a throw.
 */
package datasource.subscription

import datasource.subscription.create.StoredSubscription
import datasource.subscription.create.SubscriptionResult
import datasource.subscription.create.UserSubscriptionCreateResponseType
import datasource.subscription.sync.SyncResult
import datasource.subscription.sync.UserSubscriptionSyncResponseType
import app.api.ApiService
import wa.online.tracker.familog.data.api.model.AddSubscriptionApiRequest
import wa.online.tracker.familog.data.api.model.SubscriptionTrackSyncApiRequest

class UserSubscriptionDataSource(val api: ApiService) {

    /**
     * A responseType equal to SUCCESS's value gives Success. One equal to ALREADY_EXIST's value
     * gives an Error, so an existing purchase is reported as a failure. Any other value gives the
     * Error with the null message.
     */
    suspend fun createSubscription(subscription: StoredSubscription): SubscriptionResult {
        val request = AddSubscriptionApiRequest(
            subscription.packageName,
            subscription.productId,
            subscription.purchaseToken
        )
        return try {
            val response = api.addSubscription(request)
            // Unknown response types map to null
            when (UserSubscriptionCreateResponseType.values().firstOrNull { it.value == response.responseType }) {
                UserSubscriptionCreateResponseType.ALREADY_EXIST ->
                    SubscriptionResult.Error(IllegalStateException("Can not add subscription"))
                UserSubscriptionCreateResponseType.SUCCESS -> SubscriptionResult.Success
                null -> SubscriptionResult.Error(IllegalStateException("Can not add subscription. Backend return null"))
            }
        } catch (error: Exception) {
            // Network or parsing failures are wrapped, and the original exception is kept for the
            // caller.
            SubscriptionResult.Error(error)
        }
    }

    /**
     * ALREADY_EXIST, an unknown code and an exception all become the same Failure, so the cause is
     * not passed on to the caller.
     */
    suspend fun syncUserSubscription(idToken: String): SyncResult {
        val request = SubscriptionTrackSyncApiRequest(idToken)
        return try{
            val result = api.syncSubscriptionTrack(request)
            when(UserSubscriptionSyncResponseType.values().firstOrNull { it.value == result.responseType }) {
                UserSubscriptionSyncResponseType.SUCCESS -> {
                    SyncResult.Success
                }
                UserSubscriptionSyncResponseType.ALREADY_EXIST -> {
                    SyncResult.Failure
                    }
                null -> {
                    SyncResult.Failure
                }
            }
        } catch (exception: Exception) {
            SyncResult.Failure
        }
    }
}
