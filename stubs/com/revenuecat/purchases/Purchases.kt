// Stand-in for RevenueCat's Purchases SDK 4.x (the served 8.x has another API): the three weekly plans as the
// offering, an anonymous app user id, and a purchase that is never completed (a store error) unless a test has
// called approveNextPurchase(). No billing service is reached and the API key is not checked.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ProductChangeListener
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import org.json.JSONObject
import java.util.UUID

class Purchases private constructor(private val packageName: String) {
    /**
     * A new id is made on each configure call and stored nowhere, while RevenueCat keeps the
     * anonymous id on the device and reuses it.
     */
    private val appUserId = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")
    private val activeSubscriptions = linkedSetOf<String>()

    fun getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        val packages = PLANS.map { (sku, price) ->
            val json = JSONObject().put("productId", sku).put("type", "subs").put("price", price)
                .put("price_amount_micros", price.drop(1).replace(".", "").toLong() * 10_000)
                .put("price_currency_code", "USD").put("subscriptionPeriod", "P1W").put("title", sku)
            Package(SkuDetails(json.toString()))
        }
        onSuccess(Offerings(Offering(packages)))
    }

    fun getPurchaserInfo(listener: ReceivePurchaserInfoListener) {
        listener.onReceived(purchaserInfo())
    }

    fun purchasePackage(activity: Activity, packageToPurchase: Package, listener: MakePurchaseListener) {
        val purchase = complete(packageToPurchase, null)
        if (purchase == null) listener.onError(notCompleted(), false) else listener.onCompleted(purchase, purchaserInfo())
    }

    fun purchasePackage(
        activity: Activity, packageToPurchase: Package, upgradeInfo: UpgradeInfo, listener: ProductChangeListener,
    ) {
        val purchase = complete(packageToPurchase, upgradeInfo.oldSku)
        if (purchase == null) listener.onError(notCompleted(), false) else listener.onCompleted(purchase, purchaserInfo())
    }

    private fun purchaserInfo() = PurchaserInfo(appUserId, activeSubscriptions.toSet())

    private fun notCompleted() = PurchasesError("The purchase was not completed: no billing service here")

    private fun complete(pkg: Package, oldSku: String?): Purchase? {
        if (!approved) return null
        approved = false
        val sku = pkg.product.sku
        if (oldSku != null) activeSubscriptions.remove(oldSku)
        activeSubscriptions.add(sku)
        val json = JSONObject().put("orderId", "GPA." + UUID.randomUUID()).put("packageName", packageName)
            .put("productId", sku).put("purchaseToken", UUID.randomUUID().toString())
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("autoRenewing", true)
        // The purchase carries an empty signature, while one from Google Play is signed.
        return Purchase(json.toString(), "")
    }

    companion object {
        private val PLANS = listOf("weekly_1_track" to "$1.99", "weekly_2_track" to "$2.99", "weekly_3_track" to "$3.99")
        private var instance: Purchases? = null
        private var approved = false

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get it.")

        @JvmStatic
        fun configure(context: Context, apiKey: String): Purchases {
            approved = false
            return Purchases(context.packageName).also { instance = it }
        }

        /** Test hook: lets the next purchase complete (the stand-in otherwise answers unpaid). */
        @JvmStatic
        fun approveNextPurchase() {
            approved = true
        }
    }
}

class PurchasesError(val message: String)

class PurchaserInfo(val originalAppUserId: String, val activeSubscriptions: Set<String>)

class Offerings(val current: Offering?)

class Offering(val availablePackages: List<Package>)

class Package(val product: SkuDetails)

/**
 * The proration mode is dropped; an upgrade here just swaps the old product for the new one in the
 * active set.
 */
class UpgradeInfo(val oldSku: String, @Suppress("UNUSED_PARAMETER") prorationMode: Int?)
