// Stand-in for RevenueCat's Purchases SDK 4.x listener interfaces (see ../Purchases.kt).
package com.revenuecat.purchases.interfaces

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError

interface ReceivePurchaserInfoListener {
    fun onReceived(purchaserInfo: PurchaserInfo)
    /**
     * Never called by this stub's getPurchaserInfo, which only calls onReceived.
     */
    fun onError(error: PurchasesError)
}

interface MakePurchaseListener {
    fun onCompleted(purchase: Purchase, purchaserInfo: PurchaserInfo)
    fun onError(error: PurchasesError, userCancelled: Boolean)
}

interface ProductChangeListener {
    fun onCompleted(purchase: Purchase?, purchaserInfo: PurchaserInfo)
    fun onError(error: PurchasesError, userCancelled: Boolean)
}
