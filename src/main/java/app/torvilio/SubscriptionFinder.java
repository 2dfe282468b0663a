/*
 * Scans purchasable items for the product whose SKU is weekly_2_track and returns its SkuDetails,
 * taking the first match in list order.
 */
package app.torvilio;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final public class SubscriptionFinder {

    public final SkuDetails findWeeklySubscription(
            List<PurchasableProductItem> list) {
        for (PurchasableProductItem item:list) {
            SkuDetails skuDetails = item.productPackage.getProduct();
            if (Intrinsics.areEqual(skuDetails.getSku(), "weekly_2_track")) {
                return skuDetails;
            }
        }
        // Reached when the list is empty or when no item carries that SKU.
        throw new IllegalStateException("Subscription can not found");
    }
}
