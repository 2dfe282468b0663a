/*
 * Carries one warning text. TorviLioDialogViewState holds it, and while a state holds a non-null
 * instance the purchase click shakes the warning card instead of buying.
 */
package app.torvilio;

import kotlin.jvm.internal.Intrinsics;

final public class PurchaseWarningData {

    public final String warningDescription;

    public PurchaseWarningData(String warningDescription) {
        this.warningDescription = warningDescription;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchaseWarningData)) return false;
        PurchaseWarningData that = (PurchaseWarningData) obj;
        if (!Intrinsics.areEqual(warningDescription, that.warningDescription)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the text alone, matching equals, which compares only the text.
        return warningDescription.hashCode();
    }

    @Override
    public String toString() {
        return "PurchaseWarningData(" +
                "warningDescription=" + this.warningDescription +
                ')';
    }
}
