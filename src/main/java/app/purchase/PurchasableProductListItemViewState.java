/*
 * Holds the view state of one row in a purchasable product list: the product shown plus the full
 * list it belongs to, with value equality over both fields and a localized title picked by product
 * id. Two rows for the same product are unequal if their surrounding lists differ.
 */
package app.purchase;

import android.content.Context;

import app.torvilio.PurchasableProductItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import wa.online.tracker.familog.R;

public final class PurchasableProductListItemViewState {
    /**
     * The product this row shows; its package's product sku drives getTitle.
     */
    public final PurchasableProductItem purchasableProductItem;

    /**
     * Every product in the list, stored with the row and included in equality.
     */
    public final List<PurchasableProductItem> allPurchasableItems;

    /**
     * Maps the id from productPackage.getProduct().getSku() to a localized plan name. Only the three
     * ids checked below have a name, and any other id returns "".
     */
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String productId = purchasableProductItem.productPackage.getProduct().getSku();
        final String productName;
        if (Intrinsics.areEqual(productId, "weekly_1_track")) {
            productName = context.getString(R.string.subscription_basic);
            Intrinsics.checkNotNullExpressionValue(productName, "context.getString(R.string.subscription_basic)");
        } else if (Intrinsics.areEqual(productId, "weekly_2_track")) {
            productName = context.getString(R.string.subscription_popular);
            Intrinsics.checkNotNullExpressionValue(productName, "context.getString(R.string.subscription_popular)");
        } else if (Intrinsics.areEqual(productId, "weekly_3_track")) {
            productName = context.getString(R.string.subscription_best);
            Intrinsics.checkNotNullExpressionValue(productName, "context.getString(R.string.subscription_best)");
        } else {
            // Unknown ids fall back to an empty title rather than throwing; a null sku also lands
            // here, since areEqual treats null as unequal to each constant.
            productName = "";
        }
        return productName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchasableProductListItemViewState)) {
            return false;
        }
        PurchasableProductListItemViewState state = (PurchasableProductListItemViewState) other;
        // Intrinsics.areEqual is a null-tolerant equals; both fields must match for true.
        if (!Intrinsics.areEqual(purchasableProductItem, state.purchasableProductItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(allPurchasableItems, state.allPurchasableItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as item * 31 + list, matching equals over both fields; for
        // example, item hash 2 and list hash 5 give 67.
        int hashCode = purchasableProductItem.hashCode() * 31;
        return hashCode + allPurchasableItems.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PurchasableProductListItemViewState(purchasableProductItem=");
        sb.append(purchasableProductItem);
        sb.append(", allPurchasableItems=");
        sb.append(allPurchasableItems);
        sb.append(')');
        return sb.toString();
    }

    public PurchasableProductListItemViewState(
            PurchasableProductItem purchasableProductItem,
            List<PurchasableProductItem> allPurchasableItems
    ) {
        // A null argument throws here, which lets hashCode and toString use the fields without
        // checks.
        Intrinsics.checkNotNullParameter(purchasableProductItem, "purchasableProductItem");
        Intrinsics.checkNotNullParameter(allPurchasableItems, "allPurchasableItems");
        this.purchasableProductItem = purchasableProductItem ;
        this.allPurchasableItems = allPurchasableItems;
    }
}
