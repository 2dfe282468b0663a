/*
 * Turns a callback-style offerings failure into a suspended coroutine's result. invoke casts its
 * argument to PurchasesError, wraps it in a PurchaseException inside Resource.Failure, and resumes
 * the stored continuation with that value.
 */
package app.payment;

import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import app.resource.Resource;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class OfferingsErrorHandler
        extends    Lambda<Unit>
        implements Function1<Object, Unit> {

    public OfferingsErrorHandler(CancellableContinuation<? super Resource<Offerings>> continuation) {
        super(1);
        // An unchecked cast narrows the wildcard type so that resume accepts a
        // Resource<Offerings>.
        this.continuation = (CancellableContinuation<Resource<Offerings>>) continuation;
    }

    public final CancellableContinuation<Resource<Offerings>> continuation;

    @Override
    public Unit invoke(Object it) {
        // An argument of any other type fails here with ClassCastException, before the null check
        // runs.
        var error = (PurchasesError) it;
        checkNotNullParameter(error, "it");
        // The second argument runs if the coroutine is cancelled while this value is being
        // delivered, and it discards the cause.
        continuation.resume(
                new Resource.Failure<>(new PurchaseException(error)),
                 IgnoreErrorHandler.Instance
        );
        return Unit.INSTANCE;
    }

}
