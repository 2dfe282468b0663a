/*
 * Sends purchase details to the server and keeps a copy in preferences until the server accepts
 * them, so a purchase whose upload failed can be resent later. sync first retries any stored
 * purchase, then asks the remote source to sync the user's subscription.
 */
package repository

import datasource.subscription.UserSubscriptionDataSource
import app.model.PurchaseInfo
import app.subscription.SubscriptionPreferencesController
import reporting.ErrorReporter
import repository.RemoteSyncResult as PurchaseResult
import datasource.subscription.create.StoredSubscription
import datasource.subscription.create.SubscriptionResult

class UserSubscriptionRepository(
    private val remoteDataSource: UserSubscriptionDataSource,
    private val subscriptionPreferencesController: SubscriptionPreferencesController
) {

    suspend fun sendPurchaseInfo(purchaseInfo: PurchaseInfo): PurchaseResult {
        val body = StoredSubscription(
            purchaseInfo.packageName, purchaseInfo.purchaseToken, purchaseInfo.productId
        )
        // user's subscription will be saved until it's send to the server.
        subscriptionPreferencesController.store.save("USER_SUBSCRIPTION_KEY", body)

        val response = remoteDataSource.createSubscription(body)
        // On Error the stored copy stays in place. Only Success removes it, so the next
        // sendPurchaseInfoIfNotSent sends it again.
        return when (response) {
            is SubscriptionResult.Error -> PurchaseResult.Failure(response.error)
            is SubscriptionResult.Success -> {
                subscriptionPreferencesController.store.prefs.edit().remove("USER_SUBSCRIPTION_KEY").apply()
                PurchaseResult.Success()
            }
        }
    }

    suspend fun sendPurchaseInfoIfNotSent() {
        val storedSubscription =
            subscriptionPreferencesController.store.load(
                "USER_SUBSCRIPTION_KEY", StoredSubscription("", "", ""), StoredSubscription::class.java
            )
        // an empty token means no purchase is waiting to be sent
        if (storedSubscription.purchaseToken.isEmpty()) return
        val purchaseInfo = PurchaseInfo(
            storedSubscription.packageName, storedSubscription.productId, storedSubscription.purchaseToken
        )
        // Resending saves the copy again before the request. A Failure result goes to
        // ErrorReporter rather than being thrown, and the copy stays for the next call.
        val result = sendPurchaseInfo(purchaseInfo)
        if (result is PurchaseResult.Failure) {
            ErrorReporter.getInstance().recordError(result.error)
        }
    }

    suspend fun sync(userId: String) {
        sendPurchaseInfoIfNotSent()
        // Runs after the stored-purchase retry whether that retry succeeded or not.
        remoteDataSource.syncUserSubscription(userId)
    }
}
