/*
 * Pairs a RevenueCat package with a mutable selection flag so a product list can mark the chosen
 * item. Equality, hash and text output all use both fields.
 */
package app.torvilio;

import com.revenuecat.purchases.Package;

import kotlin.jvm.internal.Intrinsics;

final public class PurchasableProductItem {

    public final Package productPackage;

    /**
     * Mutable and part of equals and hashCode, so flipping it changes the item's identity in any
     * hash-based collection that holds it.
     */
    public boolean isSelected;

    public PurchasableProductItem(Package productPackage, boolean isSelected) {
        // A null package fails here, and the error names the parameter "skuDetailPackage" rather
        // than the field.
        Intrinsics.checkNotNullParameter(productPackage, "skuDetailPackage");
        
        this.productPackage = productPackage;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchasableProductItem)) return false;
        PurchasableProductItem that = (PurchasableProductItem) obj;
        if (!Intrinsics.areEqual(productPackage, that.productPackage)) return false;
        if (isSelected != that.isSelected) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = productPackage.hashCode();
        // The selection flag adds 1 to 31 times the package hash when selected and 0 otherwise, so
        // a selected and an unselected copy hash apart.
        result = 31 * result + (isSelected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PurchasableProductItem(" +
                "skuDetailPackage=" + this.productPackage + ", " +
                "isSelected=" + this.isSelected +
                ')';
    }
}
