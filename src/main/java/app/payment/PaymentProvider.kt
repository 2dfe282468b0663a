/*
 * Turns the callback-based Purchases SDK calls into suspend functions and uses them for purchases
 * and account sync. purchaseOrUpgrade first fetches purchaser info, then picks either an upgrade
 * from the existing weekly track or a plain purchase, and finally sends a successful purchase's
 * details to the repository. sync fetches purchaser info and hands its original app user id to the
 * repository. Remote-sync failures and fetch failures go to ErrorReporter instead of being thrown.
 */
package app.payment

import android.app.Activity
import app.entitlement.hasWeekly1Track
import app.entitlement.hasWeekly2Track
import app.entitlement.hasWeekly3Track
import app.model.PurchaseInfo
import reporting.ErrorReporter
import repository.RemoteSyncResult
import repository.UserSubscriptionRepository
import app.resource.Resource
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.UpgradeInfo
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentProvider(
  private val repository: UserSubscriptionRepository,
) {
  /** Purchase progress for the paywall: Empty while a purchase runs, then its result. */
  val state = MutableSharedFlow<PurchaseResult>()

  /**
   * Both handlers get the continuation, and the coroutine stays suspended until one of them
   * resumes it or the caller is cancelled.
   */
  suspend fun getOfferings(): Resource<Offerings> = suspendCancellableCoroutine { continuation ->
    Purchases.sharedInstance.getOfferingsWith(OfferingsErrorHandler(continuation), OfferingsSuccessHandler(continuation))
  }

  suspend fun fetchPurchaserInfo(): RestoreResult = suspendCancellableCoroutine { continuation ->
    Purchases.sharedInstance.getPurchaserInfo(PurchaserInfoCallback(continuation))
  }

  private class PurchaserInfoCallback(
    private val continuation: CancellableContinuation<RestoreResult>,
  ) : ReceivePurchaserInfoListener {
    override fun onError(error: PurchasesError) {
      // The empty cancellation handler means a resume that arrives after cancellation is simply
      // dropped.
      continuation.resume(RestoreResult.Failure(PurchaseException(error))) { }
    }

    override fun onReceived(purchaserInfo: PurchaserInfo) {
      continuation.resume(RestoreResult.Success(purchaserInfo)) { }
    }
  }

  suspend fun purchaseOrUpgrade(
    activity: Activity,
    pkg: Package,
  ): PurchaseResult {
    val restoreResult = fetchPurchaserInfo()
    val purchaseResult: PurchaseResult = when (restoreResult) {
      is RestoreResult.Failure -> PurchaseResult.Failure(restoreResult.failure.error)
      is RestoreResult.Success -> {
        val purchaserInfo = restoreResult.purchaserInfo
        // Checked from the highest track down, so a user holding weekly 3 and weekly 1 upgrades
        // from weekly_3_track; no track means a plain purchase.
        val subKey = when {
          purchaserInfo.hasWeekly3Track() -> "weekly_3_track"
          purchaserInfo.hasWeekly2Track() -> "weekly_2_track"
          purchaserInfo.hasWeekly1Track() -> "weekly_1_track"
          else -> null
        }

        if (subKey != null) {
          // The found key is passed as the old SKU in UpgradeInfo.
          suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.purchasePackage(activity, pkg,
              UpgradeInfo(subKey, 1),
              UpgradeListener(continuation))
          }
        } else {
          suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance
              .purchasePackage(activity, pkg, PurchaseListener(continuation))
          }
        }
      }
    }

    if (purchaseResult is PurchaseResult.Success) {
      // A success without a purchase object is returned without any repository call. Only the
      // first SKU is sent, and first() throws if skus is empty.
      val purchase = purchaseResult.purchase ?: return purchaseResult
      when (
        val result = repository.sendPurchaseInfo(
          PurchaseInfo(
            purchase.packageName,
            purchase.skus.first(),
            purchase.purchaseToken,
          )
        )
      ) {
        is RemoteSyncResult.Success -> {
        }
        is RemoteSyncResult.Failure -> {
          // A failed upload is only reported; the purchase result returned to the caller stays
          // Success.
          ErrorReporter.getInstance().report(result.error)
        }
      }
    }

    return purchaseResult
  }

  suspend fun sync() {
    when (val result = fetchPurchaserInfo()) {
      is RestoreResult.Success -> {
        repository.sync(result.purchaserInfo.originalAppUserId)
      }
      is RestoreResult.Failure -> {
        ErrorReporter.getInstance().report(result.failure)
      }
    }
  }
}
