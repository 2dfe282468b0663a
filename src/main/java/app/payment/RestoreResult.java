/*
 * The result of a restore. Only Success, holding the restored PurchaserInfo, and Failure, holding
 * a PurchaseException, may extend this class, so a pattern switch over the two is exhaustive.
 */
package app.payment;

import com.revenuecat.purchases.PurchaserInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class RestoreResult permits RestoreResult.Success, RestoreResult.Failure {
    public RestoreResult() {}

    /**
     * Both subclasses pass null here, and the marker is not read.
     */
    public RestoreResult(DefaultConstructorMarker marker) {}

    final public static class Success extends RestoreResult {
        public Success(PurchaserInfo purchaserInfo) {
            super(null);
            this.purchaserInfo = purchaserInfo;
        }
        public final PurchaserInfo purchaserInfo;
    }
    final public static class Failure extends RestoreResult {
        public Failure(PurchaseException failure) {
            super(null);
            this.failure = failure;
        }
        public final PurchaseException failure;
    }
}
