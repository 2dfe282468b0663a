/*
 * Outcomes of a purchase or product change. Success holds the Purchase, Failure is built from a
 * PurchasesError, and Empty is one shared instance for the case with no result. Callers tell the
 * outcomes apart by their subclass.
 */
package app.payment;

import com.android.billingclient.api.Purchase;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.PurchasesError;
import kotlin.jvm.internal.DefaultConstructorMarker;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public abstract class PurchaseResult {
    public PurchaseResult() {}

    /**
     * Success and Empty reach this constructor by passing null, and the marker value is never
     * read.
     */
    public PurchaseResult(DefaultConstructorMarker marker) {}

    final public static class Success extends PurchaseResult {
        public Success(Purchase purchase, PurchaserInfo purchaserInfo) {
            super(null);
            this.purchase = purchase;
        }
        public final Purchase purchase;
    }
    final public static class Failure extends PurchaseResult {
        public Failure(PurchasesError error) {
            checkNotNullParameter(error, "error");
        }
    }
    final public static class Empty extends PurchaseResult {
        public Empty() {
            super(null);
        }
        /**
         * A single preallocated Empty, so Empty results can be compared by identity.
         */
        public final static Empty Instance = new Empty();
    }
}
