package app.torvilio;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import checks.ArgChecks;

final public class SubscriptionFinder {

    public final SkuDetails findWeeklySubscription(
            List<PurchasableProductItem> list) {
        // The first match wins; an empty list, or one with no weekly_2_track product, ends in
        // IllegalStateException.
        for (PurchasableProductItem item:list) {
            SkuDetails skuDetails = item.productPackage.getProduct();
            if (ArgChecks.areEqual(skuDetails.b(), "weekly_2_track")) {
                return skuDetails;
            }
        }
        throw new IllegalStateException("Subscription can not found");
    }
}
