/*
 * Holds one snapshot of the purchase dialog's UI: the product list resource, the last purchase
 * result, and any warning that blocks purchase. copy builds a new snapshot in the style of a
 * Kotlin data class copy, where a bitmask picks which fields keep their old value. The
 * four-argument constructor gives a state with only the resource set.
 */
package app.torvilio;

import kotlin.jvm.internal.Intrinsics;
import app.payment.PurchaseResult;
import app.resource.Resource;

final public class TorviLioDialogViewState {

    /**
     * The only field that must be non-null; copy checks it and hashCode dereferences it.
     */
    public final Resource<PurchasableProductListData> productListDataResource;

    public final PurchaseResult purchaseResult;

    public final PurchaseWarningData purchaseWarningData;

    public TorviLioDialogViewState(
            Resource<PurchasableProductListData> productListDataResource,
            PurchaseResult purchaseResult,
            PurchaseWarningData purchaseWarningData) {
        this.productListDataResource = productListDataResource;
        this.purchaseResult = purchaseResult;
        this.purchaseWarningData = purchaseWarningData;
    }

    public static TorviLioDialogViewState copy(
            TorviLioDialogViewState state,
            Resource listDataResource,
            PurchaseResult purchaseResult,
            PurchaseWarningData purchaseWarningData,
            int mask) {
        // Each set bit keeps the matching value of the given state
        Resource<PurchasableProductListData> resource;
        // Bit 1 is the resource, bit 2 the result and bit 4 the warning. For example, mask 6 takes
        // listDataResource from the argument and keeps the old result and warning, while mask 0
        // takes all three arguments.
        if ((mask & 1) != 0) {
            resource = state.productListDataResource;
        } else {
            resource = listDataResource;
        }
        PurchaseResult result = (mask & 2) != 0 ? state.purchaseResult : purchaseResult;
        PurchaseWarningData warningData = (mask & 4) != 0 ? state.purchaseWarningData : purchaseWarningData;
        // Only the resource is checked; a null result or warning is accepted and means none.
        Intrinsics.checkNotNullParameter(resource, "productListDataResource");
        return new TorviLioDialogViewState(resource, result, warningData);
    }

    public TorviLioDialogViewState(
            Resource productListDataResource,
            PurchaseResult purchaseResult,
            PurchaseWarningData purchaseWarningData,
            int mask) {
        this.productListDataResource = productListDataResource;
        // This constructor keeps only the resource, so the new state has no purchase result and no
        // warning, whatever else is passed.
        this.purchaseResult = null;
        this.purchaseWarningData = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TorviLioDialogViewState)) return false;
        TorviLioDialogViewState that = (TorviLioDialogViewState) obj;
        if (!Intrinsics.areEqual(productListDataResource, that.productListDataResource)) return false;
        if (!Intrinsics.areEqual(purchaseResult, that.purchaseResult)) return false;
        if (!Intrinsics.areEqual(purchaseWarningData, that.purchaseWarningData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The result and the warning each contribute 0 when absent, so two states that differ only
        // by null fields still compare and hash consistently.
        int result = productListDataResource.hashCode();
        result = 31 * result + (purchaseResult == null ? 0 : purchaseResult.hashCode());
        result = 31 * result + (purchaseWarningData == null ? 0 : purchaseWarningData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TorviLioDialogViewState(" +
                "productListDataResource=" + productListDataResource +
                ", purchaseResult=" + purchaseResult +
                ", purchaseWarningData=" + purchaseWarningData +
                ')';
    }
}
