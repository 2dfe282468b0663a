/*
 * Connects the purchase callback interface to a suspended coroutine. Each callback resumes the
 * stored continuation with a PurchaseResult: Success with the purchase and purchaser info on
 * completion, and Failure built from the error otherwise. Kotlin coroutines throw
 * IllegalStateException on a second resume, so a listener must see at most one callback.
 */
package app.payment;

import com.android.billingclient.api.Purchase;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import kotlinx.coroutines.CancellableContinuation;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PurchaseListener
        implements  MakePurchaseListener {
    public PurchaseListener(CancellableContinuation<? super PurchaseResult> continuation) {
        // The unchecked cast removes the wildcard so that resume takes a PurchaseResult directly.
        this.continuation = (CancellableContinuation<PurchaseResult>) continuation;
    }
    public final CancellableContinuation<PurchaseResult> continuation;
    @Override public void onCompleted(Purchase purchase, PurchaserInfo purchaserInfo) {
        checkNotNullParameter(purchase, "purchase");
        checkNotNullParameter(purchaserInfo, "purchaserInfo");
        continuation.resume(
                new PurchaseResult.Success(purchase, purchaserInfo),
                PurchaseCompletedIgnorer.Instance
        );
    }
    /**
     * userCancelled is not read, so a cancellation by the user arrives as an ordinary Failure.
     */
    @Override public void onError(PurchasesError error, boolean userCancelled) {
        checkNotNullParameter(error, "error");
        continuation.resume(
                new PurchaseResult.Failure(error),
                PurchaseErrorIgnorer.Instance
        );
    }
}
