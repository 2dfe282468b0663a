/*
 * Connects product-change callbacks to a suspended coroutine. Completion resumes the stored
 * continuation with PurchaseResult.Success, and an error resumes it with PurchaseResult.Failure.
 * Since a continuation can be resumed only once, each listener expects exactly one of these
 * callbacks.
 */
package app.payment;

import com.android.billingclient.api.Purchase;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ProductChangeListener;
import kotlinx.coroutines.CancellableContinuation;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class UpgradeListener
        implements  ProductChangeListener {
    public UpgradeListener(CancellableContinuation<? super PurchaseResult> continuation) {
        this.continuation = (CancellableContinuation<PurchaseResult>) continuation;
    }
    public final CancellableContinuation<PurchaseResult> continuation;
    @Override public void onCompleted(Purchase purchase, PurchaserInfo purchaserInfo) {
        // Only purchaserInfo is null-checked, and purchase goes into Success as given.
        checkNotNullParameter(purchaserInfo, "purchaserInfo");
        continuation.resume(
                new PurchaseResult.Success(purchase, purchaserInfo),
                ProductChangeCompletedIgnorer.Instance
        );
    }
    /**
     * userCancelled is ignored, and every error, including a user cancellation, becomes a Failure.
     */
    @Override public void onError(PurchasesError error, boolean userCancelled) {
        checkNotNullParameter(error, "error");
        continuation.resume(
                new PurchaseResult.Failure(error),
                ProductChangeErrorIgnorer.Instance
        );
    }
}
