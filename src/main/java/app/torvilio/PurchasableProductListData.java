/*
 * Wraps the list of purchasable items as a value object. Two instances are equal when their lists
 * are equal element by element, which in turn compares each item's package and selection flag.
 */
package app.torvilio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final public class PurchasableProductListData {

    public final List<PurchasableProductItem> subscriptionProducts;

    public PurchasableProductListData(List<PurchasableProductItem> subscriptionProducts) {
        this.subscriptionProducts = subscriptionProducts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchasableProductListData)) return false;
        PurchasableProductListData that = (PurchasableProductListData) obj;
        if (!Intrinsics.areEqual(subscriptionProducts, that.subscriptionProducts)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows the list's own hash, so it changes whenever any contained item's
        // selection flag changes.
        return subscriptionProducts.hashCode();
    }

    @Override
    public String toString() {
        return "PurchasableProductListData(" +
                "subscriptionProducts=" + this.subscriptionProducts +
                ')';
    }
}
